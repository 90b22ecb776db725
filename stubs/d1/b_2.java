// Stand-in for Room's runtime (the database interface), under the minified name the generated code calls.
package d1;

public interface b_2 {
}
