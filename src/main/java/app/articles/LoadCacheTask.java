/*
 * Moves articles from a JSON cache file into the database a few at a time, falling back to
 * fragment.loadArticles when the file is absent or holds no articles. onPreExecute shows the
 * fragment's loading dialog. doInBackground parses cache_articles.json with Gson, inserts up to 5
 * articles not already stored, and then rewrites the file without the entries it examined, so each
 * run moves further through the cache. The dialog is dismissed at the end of the cache-file
 * branch.
 */
package app.articles;

import com.google.gson.Gson;

import app.async.BackgroundTask;

import in.dalvidex.articles.database.ArticleEntity;
import in.dalvidex.articles.ui.articles.ArticlesFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;

import logging.Logger;

/**
 * To run stuff in background thread (eg: Db stuff)
 */
public class LoadCacheTask extends BackgroundTask {

    public final ArticlesFragment fragment;

    public LoadCacheTask(ArticlesFragment fragment, CoroutineDispatcher dispatcher) {
        super(dispatcher);
        this.fragment = fragment;
    }

    @Override
    public void onPreExecute() {
        fragment.loadingDialog.show();
    }

    @Override
    public Object doInBackground(Object[] params) {
        File dir = fragment.requireContext().getCacheDir();
        File file = new File(dir, "cache_articles.json");
        if (!file.exists()) {
            fragment.loadArticles();
        } else {
            Logger.debug("bhakthi : Read first %d articles then delete from cache file", 5);

            File cacheFile = new File(fragment.requireContext().getCacheDir(), "cache_articles.json");
            if (!cacheFile.exists()) {
                Logger.warn("bhakthi : Strange! Cache file missing. Check to fetch from Cloud again.");
                fragment.loadArticles();   // If cache file is missing for any reason fetch from cloud again.
            } else {
                Logger.debug("bhakthi : Found local cache file.");
                try (FileInputStream stream = new FileInputStream(cacheFile);
                     InputStreamReader reader = new InputStreamReader(stream)) {
                    Type type = (new CachedArticleListType(fragment)).getType();
                    Gson gson = new Gson();
                    List articles = (List) gson.fromJson(reader, type);

                    Logger.debug("bhakthi : fetched from local cache: article size: %d", articles == null ? 0 : articles.size());

                    if (articles != null && articles.size() != 0) {
                        // index ends at the position of the last article examined before the loop
                        // stops, so subList(0, index + 1) covers exactly those articles.
                        int index = -1;
                        int inserted = 0;
                        Iterator iterator = articles.iterator();

                        while (iterator.hasNext()) {
                            ArticleEntity article = (ArticleEntity) iterator.next();
                            ArticleEntity articleDb = fragment.viewModel.getArticle(article.getAtlId());

                            // The check comes after the lookup and before index advances, so the
                            // article that triggers the break stays in the file for the next run.
                            if (inserted >= 5) break;

                            index++;
                            if (articleDb == null) {
                                fragment.viewModel.insert(article);
                                inserted++;
                            }
                        }
                        // Example: 8 articles are cached and the first 2 are already stored.
                        // Articles 3 to 7 are inserted, index reaches 6, the 8th triggers the
                        // break, and subList(0, 7) leaves 1 entry. If the loop runs out instead,
                        // every entry is cleared and an empty list is written, which the next run
                        // treats as an empty cache.
                        articles.subList(0, index + 1).clear();
                        try (Writer writer = new FileWriter(cacheFile)) {
                            gson.toJson(articles, writer);
                        }
                    } else {
                        Logger.debug("bhakthi : Cache file is empty. Check to fetch from Cloud again.");
                        fragment.loadArticles();
                    }
                } catch (IOException e) {
                    // ignore error as the file was checked for existence; the next run reads it again
                }
            }
            fragment.loadingDialog.dismiss();
        }
        return null;
    }
}
