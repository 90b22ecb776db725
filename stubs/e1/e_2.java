// Stand-in for Room's runtime (a compiled statement), under the minified name the generated code calls.
package e1;

import android.database.sqlite.SQLiteStatement;

public class e_2 {
    public final SQLiteStatement p;

    public e_2(SQLiteStatement p) {
        this.p = p;
    }
}
