/*
 * Exercises the Room-backed ArticlesRepository under Robolectric against the real articles.db
 * file. It covers a fresh database, files that file() writes beforehand with another identity or
 * with none, and reads, writes and the live list through the repository. Every test relies on
 * TestSupport.reset() in tearDown, so the next test opens a new database rather than the closed
 * singleton. file() must run before the repository first touches the database. count() and cell()
 * query through ArticlesDb.instance, so they work only after a repository has been made.
 */
package in.dalvidex.articles.database;

import static in.dalvidex.articles.database.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The table as Room itself creates it for ArticleEntity. A file holding exactly this table but
     * no room_master_table passes the table-by-table check and then gets an identity row.
     */
    static final String TABLE = "CREATE TABLE `ArticleEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `atlId` INTEGER NOT NULL, `ttl` TEXT, `ath` TEXT, `cnt` TEXT, `img` TEXT, `yt` TEXT, `favorite` INTEGER NOT NULL, `read_count` INTEGER NOT NULL)";

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** Writes the database file before the app opens it. */
    void file(int version, String... statements) {
        SQLiteDatabase db = app.openOrCreateDatabase("articles.db", Context.MODE_PRIVATE, null);
        for (String statement : statements) db.execSQL(statement);
        // The stored user version is what the open helper compares with the app's schema version;
        // the tests write versions 0 and 1.
        db.setVersion(version);
        db.close();
    }

    @Test
    public void newDatabaseGetsTableAndIdentity() {
        new ArticlesRepository(app);
        assertEquals(0, count());
        // Room keeps the schema's identity hash in row 42 of room_master_table, and it must match
        // the current entities, so changing any entity column changes this expected string.
        assertEquals("2324912b10485d3f75b52088fab48197",
                cell("SELECT identity_hash FROM room_master_table WHERE id = 42"));
    }

    @Test
    public void anotherSchemasFileIsRefused() {
        file(1, "CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                "INSERT INTO room_master_table VALUES (42, 'another')");
        // The identity is checked on first use rather than in the constructor, so the failure
        // comes out of getArticle, carrying Room's integrity-check message.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> new ArticlesRepository(app).getArticle(1));
        assertTrue(e.getMessage().contains("verify the data integrity"));
    }

    @Test
    public void fileWithoutIdentityIsCheckedTableByTable() throws Exception {
        file(1, TABLE);
        // With no room_master_table, Room compares the table with the expected schema; the
        // matching TABLE passes, the lookup finds nothing, and Room then writes one identity row.
        assertNull(new ArticlesRepository(app).getArticle(1));
        assertEquals("1", cell("SELECT COUNT(*) FROM room_master_table"));

        // Files at version 0 and at version 1 holding a two-column ArticleEntity are both refused.
        // reset and deleteDatabase run each round so the next repository opens the freshly written
        // file, not the cached instance.
        for (int version : new int[]{0, 1}) {
            reset();
            app.deleteDatabase("articles.db");
            file(version, "CREATE TABLE ArticleEntity (id INTEGER PRIMARY KEY, atlId INTEGER)");
            IllegalStateException e = assertThrows(IllegalStateException.class, () -> new ArticlesRepository(app).getArticle(1));
            assertTrue(e.getMessage().startsWith("Migration didn't properly handle ArticleEntity"));
        }
    }

    @Test
    public void writesReachTheTable() throws Exception {
        ArticlesRepository repository = new ArticlesRepository(app);
        repository.insert(article(7, "Seven"));
        repository.insert(article(8, "Eight"));
        ArticleEntity stored = repository.getArticle(7);
        assertEquals("Seven", stored.getTtl());
        // id is autoincremented, so an article inserted with id 0 gets a generated, nonzero key.
        assertNotEquals(0, stored.getId());
        assertNull(repository.getArticle(99));

        ArticleEntity duplicate = article(9, "Nine");
        duplicate.setId(stored.getId());
        // Reusing an existing primary key makes insert throw, which shows the DAO's insert does
        // not replace on conflict.
        assertThrows(SQLiteConstraintException.class, () -> repository.insert(duplicate));

        stored.setReadCount(3);
        stored.setTtl("Seven again");
        repository.update(stored);
        // Closing and forgetting the database before reopening proves that the update reached the
        // file, not just a cached object.
        reset();
        ArticlesRepository reopened = new ArticlesRepository(app);
        assertEquals(3, reopened.getArticle(7).getReadCount());
        assertEquals("Seven again", reopened.getArticle(7).getTtl());
        // Article 8 never had its read count set, so it keeps the default of 0.
        assertEquals(0, reopened.getArticle(8).getReadCount());

        // The DAO's shared delete-all statement is taken, run and handed back; release must follow
        // acquire so the statement can be used again.
        SupportSQLiteStatement deleteAll = reopened.dao.__preparedStmtOfDeleteAll.acquire();
        deleteAll.executeUpdateDelete();
        reopened.dao.__preparedStmtOfDeleteAll.release(deleteAll);
        assertEquals(0, count());
    }

    @Test
    public void liveListFollowsWrites() throws Exception {
        ArticlesRepository repository = new ArticlesRepository(app);
        List<List<ArticleEntity>> seen = new ArrayList<>();
        // observeForever keeps the observer active without a lifecycle. Each emission appends one
        // list, so seen.size() counts emissions: first the empty table, then one per write.
        repository.articles.observeForever(seen::add);
        // Idling the main looper inside await lets the background query post its result to the
        // observer.
        await(() -> seen.size() == 1);
        assertTrue(seen.get(0).isEmpty());

        repository.insert(article(1, "One"));
        await(() -> seen.size() == 2);
        ArticleEntity stored = seen.get(1).get(0);
        assertEquals("One", stored.getTtl());

        stored.setReadCount(1);
        // An update brings a third emission too, because writing the table invalidates its
        // observers.
        repository.update(stored);
        await(() -> seen.size() == 3);
        assertEquals(1, seen.get(2).get(0).getReadCount());
    }
}
