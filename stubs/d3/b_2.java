// Stand-in for the Mobile Ads SDK's start status (ad services are not rebuilt).
package d3;

public class b_2 {
    public final boolean started;

    public b_2(boolean started) {
        this.started = started;
    }
}
