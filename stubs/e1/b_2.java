// Stand-in for Room's runtime (the open helper on android.database.sqlite), under the minified name the generated code calls.
package e1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class b_2 extends SQLiteOpenHelper implements d1.c_2 {
    public final androidx.room.d_2 callback;

    public b_2(Context context, String name, androidx.room.d_2 callback) {
        super(context, name, null, callback.delegate.version);
        this.callback = callback;
    }

    @Override
    public d1.b_2 writable() {
        return new a_2(getWritableDatabase());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(new a_2(db));
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(new a_2(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
    }
}
