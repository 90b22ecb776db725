package in.dalvidex.articles.database;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class ArticlesDb_Impl extends ArticlesDb {
  public volatile ArticleDao articleDao;

  @Override
  public d1.c_2 f(final androidx.room.a_2 configuration) {
    final androidx.room.d_2 _openCallback = new androidx.room.d_2(configuration, new androidx.room.d_2.a_2(1) {
      @Override
      public void a(final d1.b_2 _db) {
        ((e1.a_2) _db).p.execSQL("CREATE TABLE IF NOT EXISTS `ArticleEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `atlId` INTEGER NOT NULL, `ttl` TEXT, `ath` TEXT, `cnt` TEXT, `img` TEXT, `yt` TEXT, `favorite` INTEGER NOT NULL, `read_count` INTEGER NOT NULL)");
        final e1.a_2 _frameworkDb = (e1.a_2) _db;
        _frameworkDb.p.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must stay identical to the first hash passed to the open callback below. The
        // table and the helper are matched by that value.
        _frameworkDb.p.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2324912b10485d3f75b52088fab48197\")");
      }

      @Override
      public void b(final d1.b_2 _db) {
        ((e1.a_2) _db).p.execSQL("DROP TABLE IF EXISTS `ArticleEntity`");
      }

      @Override
      public void c(final d1.b_2 _db) {
        final List<androidx.room.c_2.b_2> _callbacks = ArticlesDb_Impl.this.g;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(ArticlesDb_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void d(final d1.b_2 _db) {
        // The database reference is stored before callbacks run, so they see an open database.
        ArticlesDb_Impl.this.a = _db;
        ArticlesDb_Impl.this.i(_db);
        final List<androidx.room.c_2.b_2> _callbacks = ArticlesDb_Impl.this.g;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ArticlesDb_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void g(final d1.b_2 _db) {
        final HashMap<String, c1.b_2.a_2> _columnsArticleEntity = new HashMap<String, c1.b_2.a_2>(9);
        // The last argument is the primary-key position: 1 for id, 0 for columns outside the key.
        // true means NOT NULL.
        _columnsArticleEntity.put("id", new c1.b_2.a_2("id", "INTEGER", true, 1));
        _columnsArticleEntity.put("atlId", new c1.b_2.a_2("atlId", "INTEGER", true, 0));
        _columnsArticleEntity.put("ttl", new c1.b_2.a_2("ttl", "TEXT", false, 0));
        _columnsArticleEntity.put("ath", new c1.b_2.a_2("ath", "TEXT", false, 0));
        _columnsArticleEntity.put("cnt", new c1.b_2.a_2("cnt", "TEXT", false, 0));
        _columnsArticleEntity.put("img", new c1.b_2.a_2("img", "TEXT", false, 0));
        _columnsArticleEntity.put("yt", new c1.b_2.a_2("yt", "TEXT", false, 0));
        _columnsArticleEntity.put("favorite", new c1.b_2.a_2("favorite", "INTEGER", true, 0));
        _columnsArticleEntity.put("read_count", new c1.b_2.a_2("read_count", "INTEGER", true, 0));
        final HashSet<c1.b_2.b_3> _foreignKeysArticleEntity = new HashSet<c1.b_2.b_3>(0);
        final HashSet<c1.b_2.d_2> _indicesArticleEntity = new HashSet<c1.b_2.d_2>(0);
        final c1.b_2 _infoArticleEntity = new c1.b_2("ArticleEntity", _columnsArticleEntity, _foreignKeysArticleEntity, _indicesArticleEntity);
        final c1.b_2 _existingArticleEntity = c1.b_2.a(_db, "ArticleEntity");
        // An existing table differing in any column, key, foreign key or index stops startup
        // rather than running on a mismatched schema.
        if (!_infoArticleEntity.equals(_existingArticleEntity)) {
          throw new IllegalStateException("Migration didn't properly handle ArticleEntity(in.dalvidex.articles.database.ArticleEntity).\n"
                  + " Expected:\n" + _infoArticleEntity + "\n"
                  + " Found:\n" + _existingArticleEntity);
        }
      }
    }, "2324912b10485d3f75b52088fab48197", "0c61b9fcfa4163af111ec225c594b425");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // Only the context is required. The name is passed through unchecked.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    Objects.requireNonNull((e1.c_2) configuration.a);
    return new e1.b_2(_context, _name, _openCallback);
  }

  @Override
  public a1.f_2 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Change tracking is keyed by the table name "ArticleEntity". Observers must register with
    // that exact string.
    return new a1.f_2(this,_shadowTablesMap,Collections.<String, Set<String>>emptyMap(),new String[]{"ArticleEntity"});
  }

  @Override
  public ArticleDao articleDao() {
    // Double-checked locking relies on the field being volatile, so only one ArticleDaoImpl is
    // built.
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
