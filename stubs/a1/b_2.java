// Stand-in for Room's runtime (the insertion adapter), under the minified name the generated code calls.
package a1;

public abstract class b_2 extends i_2 {
    public b_2(androidx.room.c_2 database) {
        super(database);
    }

    /** Binds the item to the statement. */
    public abstract void d(e1.e_2 statement, Object item);

    /** Returns the new row id. */
    public long insert(Object item) {
        e1.e_2 statement = acquire();
        try {
            d(statement, item);
            return statement.p.executeInsert();
        } finally {
            release(statement);
        }
    }
}
