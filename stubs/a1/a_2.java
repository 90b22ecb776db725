// Stand-in for Room's runtime (the update or delete adapter), under the minified name the generated code calls.
package a1;

public abstract class a_2 extends i_2 {
    public a_2(androidx.room.c_2 database) {
        super(database);
    }

    /** Binds the item to the statement. */
    public abstract void d(e1.e_2 statement, Object item);

    /** Returns the number of rows changed. */
    public int handle(Object item) {
        e1.e_2 statement = acquire();
        try {
            d(statement, item);
            return statement.p.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
