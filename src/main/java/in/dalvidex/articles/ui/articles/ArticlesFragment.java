/*
 * Shows the articles screen and keeps the article table filled. When its view is created, it
 * observes the view model's article list, fills the table from the bundled asset and moves the
 * cache file into the table on the IO dispatcher. loadArticles reads the cloud's articles, writes
 * them as JSON to the cache file and runs the cache task again. An empty cloud or a failed write
 * only logs and closes the loading dialog. The menu's coins item opens a dialog showing the earned
 * coins.
 */
package in.dalvidex.articles.ui.articles;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import app.articles.ArticlesBaseFragment;
import app.articles.ArticlesObserver;
import app.articles.CachedArticleListType;
import app.articles.DismissListener;
import app.articles.GoToCoinsListener;
import app.articles.LoadCacheTask;
import app.articles.PopulateFromAssetTask;
import app.async.Decryptor;

import in.dalvidex.articles.database.ArticleEntity;
import in.dalvidex.chittikathalu.R;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.List;

import kotlinx.coroutines.Dispatchers;

import logging.Logger;

public class ArticlesFragment extends ArticlesBaseFragment {

    /**
     * False: a change of the article list opens the titles. True: the list is shown here.
     */
    public boolean listArticles = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the view's lifecycle, so the observer goes away with the view and each new view
        // registers its own.
        viewModel.articles.observe(getViewLifecycleOwner(), new ArticlesObserver(this, 0));
        new PopulateFromAssetTask(this).execute();
        new LoadCacheTask(this, Dispatchers.getIO()).execute();
    }

    /**
     * Fetch from Cloud: the articles found there go to the cache file, and from it to the database.
     */
    public void loadArticles() {
        // The call returns the list itself, so the result is used on this same thread; null and an
        // empty list are treated alike.
        List<ArticleEntity> articles = FirebaseDatabase.getInstance().read("articles", new CachedArticleListType(this).getType());
        if (articles == null || articles.isEmpty()) {
            Logger.debug("bhakthi : No articles in Cloud.");
            loadingDialog.dismiss();
            return;
        }
        File file = new File(requireContext().getCacheDir(), "cache_articles.json");
        // try-with-resources closes the writer on both paths; if the write fails, the cache task
        // is not started.
        try (Writer writer = new FileWriter(file)) {
            new Gson().toJson(articles, writer);
        } catch (IOException e) {
            Logger.warn("bhakthi : Could not write the cache file: " + e);
            loadingDialog.dismiss();
            return;
        }
        new LoadCacheTask(this, Dispatchers.getIO()).execute();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.articles_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only action_coins is handled here, and returning true consumes it; every other item goes
        // to the base class.
        if (item.getItemId() != R.id.action_coins) return super.onOptionsItemSelected(item);
        new AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.earned_coins, Decryptor.getEarnedCoins(requireContext())))
                .setPositiveButton(R.string.go_to_coins, new GoToCoinsListener(this))
                .setNegativeButton(android.R.string.cancel, DismissListener.INSTANCE)
                .show();
        return true;
    }
}
