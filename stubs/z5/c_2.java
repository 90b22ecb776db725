// Stand-in for Firebase's database exception (Firebase is not served here).
package z5;

public class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
