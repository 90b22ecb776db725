package in.dalvidex.articles.database;

import java.util.Set;

public class ArticleQueryObserver extends a1.f_2.c_2 {

    public final ArticleListLiveData owner;

    public ArticleQueryObserver(ArticleListLiveData owner,String firstTable, String... rest) {
        super(firstTable, rest);
        this.owner=owner;
    }

    @Override
    public void a(Set<String> tables) {
        // Any change to the watched tables triggers owner.b(), whichever tables changed.
        owner.invalidate();
    }
}
