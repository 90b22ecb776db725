/*
 * Connects Room's change notices for the ArticleEntity table to an ArticleLiveData.
 */
package in.dalvidex.articles.database;

import androidx.room.InvalidationTracker;

import java.util.Set;

public class ArticleLiveDataObserver extends InvalidationTracker.Observer {

      public final ArticleLiveData liveData;

      public ArticleLiveDataObserver(ArticleLiveData liveData,String firstTable, String... rest) {
          super(firstTable, rest);
          this.liveData=liveData;
      }

      @Override
      public void onInvalidated(Set<String> tables) {
          // The set of changed tables is ignored; every notice triggers a recompute.
          liveData.invalidate();
      }
      }
