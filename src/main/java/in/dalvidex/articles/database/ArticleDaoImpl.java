/*
 * Holds the SQL for writing ArticleEntity rows and the statement objects that run it against one
 * RoomDatabase. The constructor builds an insert adapter, an update adapter and a shared
 * delete-all statement, all bound to the database passed in; nothing runs until those objects are
 * used. Both adapters bind the nine columns in the order the statements list them.
 */
package in.dalvidex.articles.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleDaoImpl implements ArticleDao {
  // The live data classes in this package also read this field to run their queries and reach the
  // invalidation tracker.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ArticleEntity> __insertionAdapterOfArticleEntity;

  public final EntityDeletionOrUpdateAdapter<ArticleEntity> __updateAdapterOfArticleEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ArticleDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleEntity = new EntityInsertionAdapter<ArticleEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity with the default id 0 gets the
        // next AUTOINCREMENT id. Any other id is inserted as given, and OR ABORT fails the
        // statement if that id already exists.
        return "INSERT OR ABORT INTO `ArticleEntity`(`id`,`atlId`,`ttl`,`ath`,`cnt`,`img`,`yt`,`favorite`,`read_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAtlId());
        if (value.getTtl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTtl());
        }
        if (value.getAth() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAth());
        }
        if (value.getCnt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCnt());
        }
        if (value.getImg() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImg());
        }
        if (value.getYt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getYt());
        }
        final int _tmp;
        // favorite is stored as an INTEGER: true becomes 1 and false becomes 0, which matches the
        // read side, where any nonzero value is true.
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getReadCount());
      }
    };
    this.__updateAdapterOfArticleEntity = new EntityDeletionOrUpdateAdapter<ArticleEntity>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice, once as the first SET value and once as the WHERE key, so the row
        // is found by the entity's current id.
        return "UPDATE OR ABORT `ArticleEntity` SET `id` = ?,`atlId` = ?,`ttl` = ?,`ath` = ?,`cnt` = ?,`img` = ?,`yt` = ?,`favorite` = ?,`read_count` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAtlId());
        if (value.getTtl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTtl());
        }
        if (value.getAth() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAth());
        }
        if (value.getCnt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCnt());
        }
        if (value.getImg() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImg());
        }
        if (value.getYt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getYt());
        }
        final int _tmp;
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getReadCount());
        // Parameter 10 is the WHERE id. Because it equals parameter 1, an update never changes a
        // row's id.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row but keeps the table.
        final String _query = "DELETE FROM ArticleEntity";
        return _query;
      }
    };
  }
}
