package in.dalvidex.articles.database;

import androidx.room.InvalidationTracker;

import java.util.Set;

public class ArticleQueryObserver extends InvalidationTracker.Observer {

    public final ArticleListLiveData owner;

    public ArticleQueryObserver(ArticleListLiveData owner,String firstTable, String... rest) {
        super(firstTable, rest);
        this.owner=owner;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        // Any change to the watched tables triggers owner.invalidate(), whichever tables changed.
        owner.invalidate();
    }
}
