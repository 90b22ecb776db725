// Stand-in for Room's runtime (the database on android.database.sqlite), under the minified name the generated code calls.
package e1;

import android.database.sqlite.SQLiteDatabase;

public class a_2 implements d1.b_2 {
    public final SQLiteDatabase p;

    public a_2(SQLiteDatabase p) {
        this.p = p;
    }
}
