// Stand-in for Room's runtime (a query and its arguments), under the minified name the generated code calls.
package a1;

public class h_2 {
    public final String sql;
    public final String[] args;

    public h_2(String sql, String... args) {
        this.sql = sql;
        this.args = args;
    }

    /** Room gives its queries back to a pool; this one keeps none, so nothing is left to release. */
    public void f() {
    }
}
