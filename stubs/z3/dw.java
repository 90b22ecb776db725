// Stand-in for the Mobile Ads SDK's mediation adapters (ad services are not rebuilt): there are none.
package z3;

public class dw {
}
