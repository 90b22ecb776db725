package in.dalvidex.articles.database;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleDaoImpl implements ArticleDao {
  public final androidx.room.c_2 __db;

  public final a1.b_2 __insertionAdapterOfArticleEntity;

  public final a1.a_2 __updateAdapterOfArticleEntity;

  public final a1.i_2 __preparedStmtOfDeleteAll;

  public ArticleDaoImpl(androidx.room.c_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleEntity = new a1.b_2(__db) {
      @Override
      public String b() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new key. OR ABORT makes a
        // duplicate id fail the statement.
        return "INSERT OR ABORT INTO `ArticleEntity`(`id`,`atlId`,`ttl`,`ath`,`cnt`,`img`,`yt`,`favorite`,`read_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(e1.e_2 stmt, Object item) {
        final ArticleEntity value = (ArticleEntity) item;
        // Indices 1 to 9 follow the column order in the INSERT text. Reordering either one
        // misplaces the values.
        stmt.p.bindLong(1, value.getId());
        stmt.p.bindLong(2, value.getAtlId());
        // Null strings must go through bindNull. The text columns accept NULL.
        if (value.getTtl() == null) {
          stmt.p.bindNull(3);
        } else {
          stmt.p.bindString(3, value.getTtl());
        }
        if (value.getAth() == null) {
          stmt.p.bindNull(4);
        } else {
          stmt.p.bindString(4, value.getAth());
        }
        if (value.getCnt() == null) {
          stmt.p.bindNull(5);
        } else {
          stmt.p.bindString(5, value.getCnt());
        }
        if (value.getImg() == null) {
          stmt.p.bindNull(6);
        } else {
          stmt.p.bindString(6, value.getImg());
        }
        if (value.getYt() == null) {
          stmt.p.bindNull(7);
        } else {
          stmt.p.bindString(7, value.getYt());
        }
        final int _tmp;
        // Stored as 0 or 1. Readers treat any nonzero value as true.
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.p.bindLong(8, _tmp);
        stmt.p.bindLong(9, value.getReadCount());
      }
    };
    new AtomicBoolean(false);
    this.__updateAdapterOfArticleEntity = new a1.a_2(__db) {
      @Override
      public String b() {
        // id is written in SET and matched in WHERE, so an update never moves a row to another
        // key.
        return "UPDATE OR ABORT `ArticleEntity` SET `id` = ?,`atlId` = ?,`ttl` = ?,`ath` = ?,`cnt` = ?,`img` = ?,`yt` = ?,`favorite` = ?,`read_count` = ? WHERE `id` = ?";
      }

      @Override
      public void d(e1.e_2 stmt, Object item) {
        final ArticleEntity value = (ArticleEntity) item;
        stmt.p.bindLong(1, value.getId());
        stmt.p.bindLong(2, value.getAtlId());
        if (value.getTtl() == null) {
          stmt.p.bindNull(3);
        } else {
          stmt.p.bindString(3, value.getTtl());
        }
        if (value.getAth() == null) {
          stmt.p.bindNull(4);
        } else {
          stmt.p.bindString(4, value.getAth());
        }
        if (value.getCnt() == null) {
          stmt.p.bindNull(5);
        } else {
          stmt.p.bindString(5, value.getCnt());
        }
        if (value.getImg() == null) {
          stmt.p.bindNull(6);
        } else {
          stmt.p.bindString(6, value.getImg());
        }
        if (value.getYt() == null) {
          stmt.p.bindNull(7);
        } else {
          stmt.p.bindString(7, value.getYt());
        }
        final int _tmp;
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.p.bindLong(8, _tmp);
        stmt.p.bindLong(9, value.getReadCount());
        // The tenth parameter is the WHERE id, bound from the same getter as parameter 1.
        stmt.p.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new a1.i_2(__db) {
      @Override
      public String b() {
        // Removes every article, favorites included.
        final String _query = "DELETE FROM ArticleEntity";
        return _query;
      }
    };
  }
}
