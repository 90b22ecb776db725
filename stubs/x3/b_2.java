// Stand-in for the Mobile Ads SDK's object wrapper (ad services are not rebuilt).
package x3;

public class b_2<T> {
    public final T value;

    public b_2(T value) {
        this.value = value;
    }
}
