// Stand-in for Room's runtime (a shared write statement), under the minified name the generated code calls.
package a1;

public abstract class i_2 {
    public final androidx.room.c_2 database;

    public i_2(androidx.room.c_2 database) {
        this.database = database;
    }

    /** The statement's SQL. */
    public abstract String b();

    public e1.e_2 acquire() {
        return new e1.e_2(((e1.a_2) database.helper.writable()).p.compileStatement(b()));
    }

    /** Closes the statement and tells the change tracker of the write. */
    public void release(e1.e_2 statement) {
        statement.p.close();
        database.d_4.refresh();
    }
}
