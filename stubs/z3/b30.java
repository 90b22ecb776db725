// Stand-in for the Mobile Ads SDK's main-thread handler (ad services are not rebuilt).
package z3;

import android.os.Handler;
import android.os.Looper;

public class b30 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
