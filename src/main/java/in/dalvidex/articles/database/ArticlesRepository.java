/*
 * Gives access to the article table through one shared Room database, built on first use. Each
 * write goes straight to a DAO adapter inside its own transaction. The articles LiveData runs its
 * query again on the IO executor when the table changes, while getArticle runs its query at once
 * on the calling thread.
 */
package in.dalvidex.articles.database;

import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;

import java.util.List;

public class ArticlesRepository {

    public final ArticleDaoImpl dao;
    /** SELECT * FROM ArticleEntity, computed again after each write. */
    public final LiveData<List<ArticleEntity>> articles;

    public ArticlesRepository(Context context) {
        // The lock on ArticlesDb.class makes two repositories built at the same time share one
        // database instead of each building its own.
        synchronized (ArticlesDb.class) {
            if (ArticlesDb.instance == null) {
                // The article tasks run on the main dispatcher unless given another.
                ArticlesDb.instance = Room.databaseBuilder(context.getApplicationContext(), ArticlesDb.class, "articles.db")
                        .allowMainThreadQueries().build();
            }
        }
        dao = (ArticleDaoImpl) ArticlesDb.instance.articleDao();
        articles = new ArticleListLiveData(dao, ArchTaskExecutor.getIOThreadExecutor(),
                RoomSQLiteQuery.acquire("SELECT * FROM ArticleEntity", 0)).getLiveData();
    }

    public void insert(ArticleEntity article) {
        dao.__db.runInTransaction(() -> {
            dao.__insertionAdapterOfArticleEntity.insert(article);
        });
    }

    public void update(ArticleEntity article) {
        dao.__db.runInTransaction(() -> {
            dao.__updateAdapterOfArticleEntity.handle(article);
        });
    }

    /** The stored article with this atlId, or null. */
    @SuppressWarnings("unchecked")
    public ArticleEntity getArticle(long atlId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ArticleEntity WHERE atlId = ?", 1);
        query.bindLong(1, atlId);
        // With Runnable::run as the executor, compute() runs the query on this thread and returns
        // its rows; if two rows share an atlId, the first one is returned.
        List<ArticleEntity> found = (List<ArticleEntity>) new ArticleLiveData(dao, Runnable::run, query).compute();
        return found.isEmpty() ? null : found.get(0);
    }
}
