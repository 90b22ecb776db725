// Stand-in for Firebase's database settings (Firebase is not served here).
package e6;

public class d_2 {
    /** Set once the database is in use. */
    public boolean l;
    /** Offline persistence. */
    public boolean i;
}
