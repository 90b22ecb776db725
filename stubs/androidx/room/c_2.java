// Stand-in for Room's runtime (the database), under the minified name the generated code calls.
package androidx.room;

import android.database.Cursor;

import java.util.List;

public abstract class c_2 {
    /** The open database, set when it opens. */
    public volatile d1.b_2 a;
    /** Callbacks told when the database opens; none when null. */
    public List<b_2> g;
    /** The change tracker. */
    public final a1.f_2 d_4;
    public d1.c_2 helper;

    protected c_2() {
        d_4 = e();
    }

    /** Makes the open helper; the file itself opens on first use. */
    public void init(a_2 configuration) {
        helper = f(configuration);
    }

    public abstract d1.c_2 f(a_2 configuration);

    public abstract a1.f_2 e();

    /** Called on open. The tracker hears of writes from the statements, so it needs no setup here. */
    public void i(d1.b_2 db) {
    }

    public Cursor k(a1.h_2 query) {
        return ((e1.a_2) helper.writable()).p.rawQuery(query.sql, query.args);
    }

    public abstract static class b_2 {
        public void a(d1.b_2 db) {
        }
    }
}
