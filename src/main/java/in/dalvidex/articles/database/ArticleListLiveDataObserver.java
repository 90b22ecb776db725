package in.dalvidex.articles.database;

import java.util.Set;

public class ArticleListLiveDataObserver extends a1.f_2.c_2 {

      public final ArticleListLiveData liveData;

      public ArticleListLiveDataObserver(ArticleListLiveData liveData, String firstTable, String... rest) {
          super(firstTable, rest);
          this.liveData=liveData;
      }

      @Override
      public void a(Set<String> tables) {
          // Every change to the watched table, regardless of contents, triggers liveData.b().
          liveData.invalidate();
      }
      }
