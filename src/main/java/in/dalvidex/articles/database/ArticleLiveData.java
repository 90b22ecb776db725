/*
 * Wraps the stored query in a ComputableLiveData that yields a List of ArticleEntity and
 * recomputes when the ArticleEntity table changes. compute registers an ArticleLiveDataObserver
 * the first time it runs, then reads every row of the query result into a new entity. The
 * observer's onInvalidated calls invalidate, which makes ComputableLiveData call compute again on
 * the executor given to the constructor. The query stays held until finalize releases it.
 */
package in.dalvidex.articles.database;

import android.database.Cursor;

import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ArticleLiveData extends androidx.lifecycle.ComputableLiveData {


  public final ArticleDaoImpl dao;



  public final RoomSQLiteQuery query;

  /**
   * A strong reference that keeps the weakly registered observer from being collected while this
   * live data exists.
   */
  public InvalidationTracker.Observer observer;
  public ArticleLiveData(ArticleDaoImpl dao, Executor queryExecutor, RoomSQLiteQuery query) {
    super(queryExecutor);
    this.dao = dao;
    this.query = query;

  }

  @Override
  public Object compute() {

    // Null only before the first compute; later runs reuse the observer already registered.
    if (observer == null) {
      observer = new ArticleLiveDataObserver(this, "ArticleEntity");
        dao.__db.getInvalidationTracker().addWeakObserver(observer);
    }

    Cursor cursor = dao.__db.query(query);
    List<ArticleEntity> list;
    int columnIndexOrThrow;
    int columnIndexOrThrow2;
    int columnIndexOrThrow3;
    int columnIndexOrThrow4;
    int columnIndexOrThrow5;
    int columnIndexOrThrow6;
    int columnIndexOrThrow7;
    int columnIndexOrThrow8;
    int columnIndexOrThrow9;

    try {
     // A column name missing from the cursor throws IllegalArgumentException, and the finally
     // block still closes the cursor.
     columnIndexOrThrow = cursor.getColumnIndexOrThrow("id");
     columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("atlId");
     columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("ttl");
     columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("ath");
     columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("cnt");
     columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("img");
     columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("yt");
     columnIndexOrThrow8 = cursor.getColumnIndexOrThrow("favorite");
     columnIndexOrThrow9 = cursor.getColumnIndexOrThrow("read_count");
      // getCount sets the initial capacity. With no rows the loop is skipped and an empty list is
      // returned.
      final List<ArticleEntity> _result = new ArrayList<ArticleEntity>(cursor.getCount());
      while(cursor.moveToNext()) {
        final ArticleEntity _item;
        _item = new ArticleEntity();
        final int _tmpId;
        _tmpId = cursor.getInt(columnIndexOrThrow);
        _item.setId(_tmpId);
        final long _tmpAtlId;
        _tmpAtlId = cursor.getLong(columnIndexOrThrow2);
        _item.setAtlId(_tmpAtlId);
        final String _tmpTtl;
        _tmpTtl = cursor.getString(columnIndexOrThrow3);
        _item.setTtl(_tmpTtl);
        final String _tmpAth;
        _tmpAth = cursor.getString(columnIndexOrThrow4);
        _item.setAth(_tmpAth);
        final String _tmpCnt;
        _tmpCnt = cursor.getString(columnIndexOrThrow5);
        _item.setCnt(_tmpCnt);
        final String _tmpImg;
        _tmpImg = cursor.getString(columnIndexOrThrow6);
        _item.setImg(_tmpImg);
        final String _tmpYt;
        _tmpYt = cursor.getString(columnIndexOrThrow7);
        _item.setYt(_tmpYt);
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = cursor.getInt(columnIndexOrThrow8);
        // favorite is stored as 0 or 1, and any nonzero value becomes true.
        _tmpFavorite = _tmp != 0;
        _item.setFavorite(_tmpFavorite);
        final int _tmpReadCount;
        _tmpReadCount = cursor.getInt(columnIndexOrThrow9);
        _item.setReadCount(_tmpReadCount);
        _result.add(_item);
      }
      list=_result;
    } finally {
      cursor.close();
    }
    return list;
  }

  @Override
  public void finalize() {
      // Runs only when the object is garbage collected, so when query.release() is called cannot
      // be predicted.
      query.release();
  }
}
