/*
 * Shared helpers for the Robolectric tests. reset() clears singletons between tests, and await()
 * polls a condition while draining the main looper. cell() and count() read the open database, and
 * article() and articles() build sample rows. cell() and count() need ArticlesDb.instance to be
 * set, so call them only after a repository or screen has opened the database.
 */
package in.dalvidex.articles.database;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.database.FirebaseDatabase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

public final class TestSupport {
    /**
     * Robolectric keeps static fields from one test to the next: forget the database, the cloud,
     * and the view model factory that holds the first test's Application.
     */
    public static void reset() throws ReflectiveOperationException {
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        ArticlesDb database = ArticlesDb.instance;
        ArticlesDb.instance = null;
        FirebaseDatabase.instance = null;
        // The singleton is cleared before it is closed, so nothing can fetch a closed database in
        // between; a null instance means no test opened one.
        if (database != null) database.close();
    }

    /** Runs the main looper until done, while background threads work. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of about 10 ms each give roughly five seconds before the test fails.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /** The first column of the first row that the query gives. */
    public static String cell(String query) {
        try (Cursor cursor = ArticlesDb.instance.getOpenHelper().getWritableDatabase().query(query)) {
            // On an empty result the cursor has no row and getString throws, so the query must
            // return at least one row.
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    public static long count() {
        return Long.parseLong(cell("SELECT COUNT(*) FROM ArticleEntity"));
    }

    public static ArticleEntity article(long atlId, String title) {
        ArticleEntity article = new ArticleEntity();
        article.setAtlId(atlId);
        article.setTtl(title);
        // The author comes from atlId, so article(1, ...) has author "Author 1". id stays 0, so an
        // insert generates it.
        article.setAth("Author " + atlId);
        return article;
    }

    public static List<ArticleEntity> articles(int count) {
        List<ArticleEntity> articles = new ArrayList<>();
        for (int i = 1; i <= count; i++) articles.add(article(i, "Story " + i));
        return articles;
    }
}
