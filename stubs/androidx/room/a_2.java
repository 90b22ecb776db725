// Stand-in for Room's runtime (database configuration), under the minified name the generated code calls.
package androidx.room;

import android.content.Context;

public class a_2 {
    /** The open-helper factory. */
    public final e1.c_2 a;
    public final Context b;
    /** The database file's name. */
    public final String c;

    public a_2(e1.c_2 a, Context b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
