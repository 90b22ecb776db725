// Stand-in for the Mobile Ads SDK's flags (ad services are not rebuilt).
package z3;

import android.content.Context;

public class no {
    /** Whether the session can start. */
    public static final jo<Boolean> j3 = new jo<>(true);

    public static void a(Context context) {
    }
}
