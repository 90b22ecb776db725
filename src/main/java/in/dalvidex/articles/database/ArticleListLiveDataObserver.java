/*
 * Forwards table-change notices from the Room invalidation tracker to an ArticleListLiveData.
 */
package in.dalvidex.articles.database;

import androidx.room.InvalidationTracker;

import java.util.Set;

public class ArticleListLiveDataObserver extends InvalidationTracker.Observer {

      public final ArticleListLiveData liveData;

      /**
       * The table names go to the tracker's Observer base class; onInvalidated acts on the
       * liveData reference.
       */
      public ArticleListLiveDataObserver(ArticleListLiveData liveData, String firstTable, String... rest) {
          super(firstTable, rest);
          this.liveData=liveData;
      }

      @Override
      public void onInvalidated(Set<String> tables) {
          // Every change to the watched table, regardless of contents, triggers
          // liveData.invalidate().
          liveData.invalidate();
      }
      }
