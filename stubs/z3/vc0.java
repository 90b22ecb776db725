// Stand-in for the Mobile Ads SDK (ad services are not rebuilt): marks a session that could not start.
package z3;

import com.google.android.gms.internal.ads.g0_2;

public class vc0 {
    public final g0_2 manager;

    public vc0(g0_2 manager) {
        this.manager = manager;
    }
}
