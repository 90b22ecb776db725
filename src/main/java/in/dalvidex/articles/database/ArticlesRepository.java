package in.dalvidex.articles.database;

import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;

import java.util.List;

public class ArticlesRepository {

    public final ArticleDaoImpl dao;
    /** SELECT * FROM ArticleEntity, computed again after each write. */
    public final LiveData<List<ArticleEntity>> articles;

    public ArticlesRepository(Context context) {
        synchronized (ArticlesDb.class) {
            if (ArticlesDb.instance == null) {
                ArticlesDb database = new ArticlesDb_Impl();
                database.init(new androidx.room.a_2(new e1.c_2(), context.getApplicationContext(), "articles.db"));
                ArticlesDb.instance = database;
            }
        }
        dao = (ArticleDaoImpl) ArticlesDb.instance.articleDao();
        articles = new ArticleListLiveData(dao, ArchTaskExecutor.getIOThreadExecutor(),
                new a1.h_2("SELECT * FROM ArticleEntity")).getLiveData();
    }

    public void insert(ArticleEntity article) {
        dao.__insertionAdapterOfArticleEntity.insert(article);
    }

    public void update(ArticleEntity article) {
        dao.__updateAdapterOfArticleEntity.handle(article);
    }

    /** The stored article with this atlId, or null. */
    @SuppressWarnings("unchecked")
    public ArticleEntity getArticle(long atlId) {
        a1.h_2 query = new a1.h_2("SELECT * FROM ArticleEntity WHERE atlId = ?", String.valueOf(atlId));
        List<ArticleEntity> found = (List<ArticleEntity>) new ArticleLiveData(dao, Runnable::run, query).compute();
        return found.isEmpty() ? null : found.get(0);
    }
}
