// Stand-in for a Mobile Ads SDK flag (ad services are not rebuilt): it holds its default.
package z3;

public class jo<T> {
    public final T a;

    public jo(T a) {
        this.a = a;
    }
}
