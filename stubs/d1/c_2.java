// Stand-in for Room's runtime (the open helper interface), under the minified name the generated code calls.
package d1;

public interface c_2 {
    /** Opens the database on first use. */
    b_2 writable();
}
