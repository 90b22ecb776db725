// Stand-in for Room's runtime (the open helper callback), under the minified name the generated code calls.
package androidx.room;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

public class d_2 {
    public final a_2 delegate;
    public final String identityHash;
    public final String legacyHash;

    public d_2(androidx.room.a_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    /** A file that already held tables is checked through the delegate once they are created. */
    public void onCreate(d1.b_2 db) {
        boolean empty = DatabaseUtils.longForQuery(((e1.a_2) db).p,
                "SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'", null) == 0;
        delegate.a(db);
        if (!empty) delegate.g(db);
        delegate.c(db);
    }

    /**
     * A file that holds another schema's identity is refused. One without an identity is checked
     * table by table through the delegate, and then stamped with this schema's identity.
     */
    public void onOpen(d1.b_2 db) {
        SQLiteDatabase sql = ((e1.a_2) db).p;
        String found = null;
        try (Cursor master = sql.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{"room_master_table"})) {
            if (master.moveToFirst()) {
                try (Cursor row = sql.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42", null)) {
                    if (row.moveToFirst()) found = row.getString(0);
                }
            }
        }
        if (found == null) {
            delegate.g(db);
            sql.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            sql.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{identityHash});
        } else if (!identityHash.equals(found) && !legacyHash.equals(found)) {
            throw new IllegalStateException("Room cannot verify the data integrity. Looks like"
                    + " you've changed schema but forgot to update the version number.");
        }
        delegate.d(db);
    }

    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        /** Creates all tables. */
        public abstract void a(d1.b_2 db);

        /** Drops all tables. */
        public abstract void b(d1.b_2 db);

        /** The database was created. */
        public abstract void c(d1.b_2 db);

        /** The database was opened. */
        public abstract void d(d1.b_2 db);

        /** Checks the tables against the schema, throwing IllegalStateException on a difference. */
        public abstract void g(d1.b_2 db);
    }
}
