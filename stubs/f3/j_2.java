// Stand-in for the Mobile Ads SDK (ad services are not rebuilt): tells a listener the session's status.
package f3;

import com.google.android.gms.internal.ads.g0_2;

public class j_2 implements Runnable {
    public final g0_2 manager;
    public final d3.c_2 listener;

    public j_2(g0_2 manager, d3.c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.c());
    }
}
