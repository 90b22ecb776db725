// Stand-in for the Mobile Ads SDK's start listener (ad services are not rebuilt).
package d3;

public interface c_2 {
    void a(b_2 status);
}
