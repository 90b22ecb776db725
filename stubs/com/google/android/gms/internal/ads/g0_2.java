// Stand-in for the Mobile Ads SDK's settings manager (ad services are not rebuilt): it starts one
// session, tells the queued listeners when it is ready, and serves no ads.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;

public class g0_2 {
    private static g0_2 instance;

    /** Listeners waiting for the session to start. */
    public final ArrayList<d3.c_2> a = new ArrayList<>();
    public final Object b = new Object();
    public Session c;
    /** Starting. */
    public boolean d;
    /** Started. */
    public boolean e;
    /** The request settings. */
    public final Object f = new Object();
    public z3.vc0 g;

    public static synchronized g0_2 a() {
        if (instance == null) instance = new g0_2();
        return instance;
    }

    /** The SDK's version. */
    public String b() {
        return "0.0.0";
    }

    /** The session's status. */
    public d3.b_2 c() {
        return new d3.b_2(e);
    }

    public void d(Context context) {
        if (c == null) c = new Session();
    }

    public static class Session {
        public z3.kn listener;

        public void g3(z3.kn listener) {
            this.listener = listener;
        }

        public void E3(z3.dw adapters) {
        }

        /** Starts the session. */
        public void b() {
            if (listener != null) listener.a();
        }

        public void Y2(String appId, x3.b_2<?> context) {
        }
    }
}
