// Stand-in for the Mobile Ads SDK's loader (ad services are not rebuilt): it loads nothing.
package z3;

import android.content.Context;

public class rb0 {
    public static rb0 r;

    public rb0(int version) {
    }

    public void r(Context context, String appId) {
    }
}
