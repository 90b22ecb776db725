/*
 * Robolectric tests of how the article table gets filled: from the bundled asset on first launch,
 * from the cache file in runs of at most five, and from the cloud when the cache holds no article.
 * They start the real HomeActivity, use await to wait for background tasks or log lines, and check
 * the table with count() and the stored preferences. settledTitles lets a later launch with an
 * empty cloud come to rest before a test writes its own cache or cloud data.
 */
package app.articles;

import static in.dalvidex.articles.database.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.ApkAssets;
import android.content.res.AssetManager;
import android.preference.PreferenceManager;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import in.dalvidex.articles.database.ArticlesRepository;
import in.dalvidex.articles.ui.HomeActivity;
import in.dalvidex.articles.ui.articles.ArticlesFragment;
import in.dalvidex.chittikathalu.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import kotlinx.coroutines.Dispatchers;

import titles.TitlesFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class LoadArticlesTest {
    final Application app = RuntimeEnvironment.getApplication();
    final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
    /**
     * The file that ArticlesFragment.loadArticles writes the cloud's articles to.
     */
    final File cacheFile = new File(app.getCacheDir(), "cache_articles.json");

    /** A home screen whose assets hold an articles.json that does not decrypt. */
    public static class BadAssetActivity extends HomeActivity {
        /**
         * Static because Robolectric creates the activity itself; it must be set before the
         * activity is built.
         */
        static AssetManager assets;

        @Override
        public AssetManager getAssets() {
            return assets;
        }
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, whether it passed or failed.
        reset();
    }

    static ArticlesFragment fragment(HomeActivity activity) {
        return (ArticlesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_home);
    }

    @Test
    public void firstLaunchFillsTheTableFromTheAssetOnce() throws Exception {
        ArticlesFragment fragment = fragment(Robolectric.buildActivity(HomeActivity.class).setup().get());
        // setup() runs the activity up to resume, which creates the fragment's view and starts its
        // tasks; the asset gives three rows.
        await(() -> count() == 3);
        assertFalse(preferences.getBoolean("prefFirstLaunch", true));
        // The first launch leaves prefFirstLaunch false and prefCurrentVersion at 2.
        assertEquals(2, preferences.getInt("prefCurrentVersion", 0));

        PopulateFromAssetTask later = new PopulateFromAssetTask(fragment);
        later.execute();
        await(() -> later.status == PopulateFromAssetTask.Status.FINISHED);
        // A second run after the first launch adds nothing, so there are still three rows.
        assertEquals(3, count());
    }

    @Test
    public void anAssetThatDoesNotDecryptInsertsNothing() throws Exception {
        File apk = new File(app.getCacheDir(), "bad.apk");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(apk))) {
            out.putNextEntry(new ZipEntry("assets/articles.json"));
            // An APK holding only an articles.json of 64 bytes that do not decrypt.
            out.write(new byte[64]);
        }
        BadAssetActivity.assets = new AssetManager.Builder().addApkAssets(ApkAssets.loadFromPath(apk.getPath())).build();
        PopulateFromAssetTask task = new PopulateFromAssetTask(fragment(Robolectric.buildActivity(BadAssetActivity.class).setup().get()));
        task.execute();
        await(() -> task.status == PopulateFromAssetTask.Status.FINISHED);
        assertEquals(0, count());
        assertFalse(preferences.contains("prefFirstLaunch"));
        // Nothing is inserted and neither preference is written.
        assertFalse(preferences.contains("prefCurrentVersion"));
    }

    /**
     * A later launch with an empty cloud: both the articles screen and the titles that replace it
     * find no cache file and nothing in the cloud, and leave the table and the dialog alone.
     */
    TitlesFragment settledTitles() throws Exception {
        // commit writes synchronously, so the activity already sees a later launch.
        preferences.edit().putBoolean("prefFirstLaunch", false).commit();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Two log lines, one for each screen, show that both cloud reads came back empty.
        await(() -> ShadowLog.getLogsForTag("Articles").stream().filter(log -> log.msg.contains("No articles in Cloud")).count() == 2);
        TitlesFragment titles = (TitlesFragment) activity.getSupportFragmentManager().findFragmentByTag("findThisFragment");
        // The empty cloud dismisses the loading dialog, and the tests start from that state.
        await(() -> !titles.loadingDialog.isShowing());
        return titles;
    }

    LoadCacheTask loadCache(ArticlesFragment fragment) throws Exception {
        LoadCacheTask task = new LoadCacheTask(fragment, Dispatchers.getIO());
        task.execute();
        await(() -> task.status == LoadCacheTask.Status.FINISHED);
        return task;
    }

    @Test
    public void anEmptyCloudLeavesTheTableAsItWas() throws Exception {
        settledTitles();
        assertEquals(0, count());
        assertFalse(cacheFile.exists());
    }

    @Test
    public void theCacheFileIsMovedInFiveAtATime() throws Exception {
        TitlesFragment titles = settledTitles();
        Files.writeString(cacheFile.toPath(), new Gson().toJson(articles(7)));
        titles.viewModel.insert(article(1, "Story 1"));
        loadCache(titles);
        // With one row stored and seven articles in the file, one run brings the table to 6 and
        // the next to 7, so each run moves at most five.
        assertEquals(6, count());
        loadCache(titles);
        assertEquals(7, count());
    }

    /** A cache file that holds no article sends the next run to the cloud, whose articles it moves in. */
    void cacheIsFilledFromTheCloud(String cache) throws Exception {
        TitlesFragment titles = settledTitles();
        Files.writeString(cacheFile.toPath(), cache);
        // With two articles in the cloud, the run finds no article in the cache and reads the
        // cloud. It ends with two rows and a log line ending in article size: 2.
        FirebaseDatabase.getInstance().write("articles", articles(2));
        loadCache(titles);
        await(() -> count() == 2 && ShadowLog.getLogsForTag("Articles").stream().anyMatch(log -> log.msg.endsWith("article size: 2")));
    }

    @Test
    public void aBlankCacheFileIsFilledFromTheCloud() throws Exception {
        // A file with no text at all.
        cacheIsFilledFromTheCloud("");
    }

    @Test
    public void anEmptyCacheIsFilledFromTheCloud() throws Exception {
        // Valid JSON for an empty list.
        cacheIsFilledFromTheCloud("[]");
    }
}
