/*
 * Builds the SQLite schema, open helper and invalidation tracker for the article database, which
 * has one table, ArticleEntity. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks
 * create, drop and check that table. onOpen stores the opened database and starts invalidation
 * tracking before the registered callbacks run. createInvalidationTracker watches ArticleEntity,
 * the table the live data observers subscribe to, and articleDao hands out one lazily built
 * ArticleDaoImpl per database instance.
 */
package in.dalvidex.articles.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class ArticlesDb_Impl extends ArticlesDb {
  public volatile ArticleDao articleDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The delegate carries schema version 1. Room compares the two hash strings passed after it
    // with the hash stored in room_master_table to detect a schema mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // The column types and nullability here must match the expected TableInfo in
        // validateMigration, or the check after a migration throws.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ArticleEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `atlId` INTEGER NOT NULL, `ttl` TEXT, `ath` TEXT, `cnt` TEXT, `img` TEXT, `yt` TEXT, `favorite` INTEGER NOT NULL, `read_count` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the same identity hash that is passed to RoomOpenHelper below, so a freshly
        // created database passes the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2324912b10485d3f75b52088fab48197\")");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Only the entity table is dropped; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `ArticleEntity`");
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        // mCallbacks may be null when no callbacks were registered. Otherwise each callback runs
        // in list order.
        final List<RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // mDatabase is set and the tracker initialized before the onOpen callbacks run, so those
        // callbacks can already use the database and change tracking.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        final List<RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void validateMigration(final SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsArticleEntity = new HashMap<String, TableInfo.Column>(9);
        // The boolean marks the column NOT NULL, and the last argument is its primary key
        // position: 1 for id and 0 for every column outside the key.
        _columnsArticleEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsArticleEntity.put("atlId", new TableInfo.Column("atlId", "INTEGER", true, 0));
        _columnsArticleEntity.put("ttl", new TableInfo.Column("ttl", "TEXT", false, 0));
        _columnsArticleEntity.put("ath", new TableInfo.Column("ath", "TEXT", false, 0));
        _columnsArticleEntity.put("cnt", new TableInfo.Column("cnt", "TEXT", false, 0));
        _columnsArticleEntity.put("img", new TableInfo.Column("img", "TEXT", false, 0));
        _columnsArticleEntity.put("yt", new TableInfo.Column("yt", "TEXT", false, 0));
        _columnsArticleEntity.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0));
        _columnsArticleEntity.put("read_count", new TableInfo.Column("read_count", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticleEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticleEntity = new TableInfo("ArticleEntity", _columnsArticleEntity, _foreignKeysArticleEntity, _indicesArticleEntity);
        // Reads the actual table schema. Any difference from the expected columns, foreign keys or
        // indices throws, with both descriptions in the message.
        final TableInfo _existingArticleEntity = TableInfo.read(_db, "ArticleEntity");
        if (!_infoArticleEntity.equals(_existingArticleEntity)) {
          throw new IllegalStateException("Migration didn't properly handle ArticleEntity(in.dalvidex.articles.database.ArticleEntity).\n"
                  + " Expected:\n" + _infoArticleEntity + "\n"
                  + " Found:\n" + _existingArticleEntity);
        }
      }
    }, "2324912b10485d3f75b52088fab48197", "0c61b9fcfa4163af111ec225c594b425");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration chooses the helper implementation; this method only
    // supplies the name and the callback.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // There are no shadow tables and no views, so ArticleEntity is the only table whose writes
    // notify observers.
    return new InvalidationTracker(this,_shadowTablesMap,Collections.<String, Set<String>>emptyMap(),new String[]{"ArticleEntity"});
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread. The delete runs in a transaction, so it either applies
    // fully or rolls back.
    assertNotMainThread();
    beginTransaction();
    try {
      getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `ArticleEntity`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  public ArticleDao articleDao() {
    // Double-checked locking. The volatile field makes a DAO built by one thread visible to the
    // others, and the second null check under the lock stops two threads from each building one.
    if (articleDao != null) {
      return articleDao;
    } else {
      synchronized(this) {
        if(articleDao == null) {
          articleDao = new ArticleDaoImpl(this);
        }
        return articleDao;
      }
    }
  }
}
