/*
 * Keeps the article list and the list's scroll state while views are recreated. Lookups and
 * inserts pass straight through to one repository.
 */
package viewmodels;

import android.app.Application;
import android.os.Parcelable;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import in.dalvidex.articles.database.ArticleEntity;
import in.dalvidex.articles.database.ArticlesRepository;

import java.util.List;

public class ArticlesViewModel extends AndroidViewModel {

    /** The list's scroll position, kept while the view is gone. */
    public Parcelable recyclerState;
    public final ArticlesRepository repository;
    public final LiveData<List<ArticleEntity>> articles;

    public ArticlesViewModel(Application application) {
        super(application);
        // Built from the application, so nothing here holds on to an activity after it is gone.
        repository = new ArticlesRepository(application);
        articles = repository.articles;
    }

    public ArticleEntity getArticle(long atlId) {
        return repository.getArticle(atlId);
    }

    public void insert(ArticleEntity article) {
        repository.insert(article);
    }
}
