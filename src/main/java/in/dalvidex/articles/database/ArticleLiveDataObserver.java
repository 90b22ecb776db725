package in.dalvidex.articles.database;

import java.util.Set;

public class ArticleLiveDataObserver extends a1.f_2.c_2 {

      public final ArticleLiveData liveData;

      public ArticleLiveDataObserver(ArticleLiveData liveData,String firstTable, String... rest) {
          super(firstTable, rest);
          this.liveData=liveData;
      }

      @Override
      public void a(Set<String> tables) {
          // Fires on any change to the watched table, whatever tables the set holds.
          liveData.invalidate();
      }
      }
