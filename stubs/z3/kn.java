// Stand-in for the Mobile Ads SDK (ad services are not rebuilt): told when the session has started.
package z3;

import com.google.android.gms.internal.ads.g0_2;

public class kn {
    public final g0_2 manager;

    public kn(g0_2 manager) {
        this.manager = manager;
    }

    public void a() {
        synchronized (manager.b) {
            manager.d = false;
            manager.e = true;
            for (d3.c_2 listener : manager.a) listener.a(manager.c());
            manager.a.clear();
        }
    }
}
