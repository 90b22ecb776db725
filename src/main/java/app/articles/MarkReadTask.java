/*
 * Increments an article's read count on a background thread and writes it through the repository
 * of the fragment that owns the click listener, reached via owner.outer.
 */
package app.articles;

import app.async.BackgroundTask;

import in.dalvidex.articles.database.ArticleEntity;

/**
 * To run stuff in background thread (eg: Db stuff)
 */
public class MarkReadTask extends BackgroundTask {

    public final ArticleEntity article;
    public final ArticlesBaseFragment.AdapterListener owner;

    public MarkReadTask(ArticlesBaseFragment.AdapterListener owner, ArticleEntity article) {
        this.owner = owner;
        this.article = article;
    }

    @Override
    public Object doInBackground(Object[] params) {
        article.setReadCount(article.getReadCount() + 1);
        owner.outer.viewModel.repository.update(article);
        return null;
    }
}
