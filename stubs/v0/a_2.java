// Stand-in for the Mobile Ads SDK's log (ad services are not rebuilt), through android.util.Log.
package v0;

import android.util.Log;

public class a_2 {
    public static void l(String message) {
        Log.i("Ads", message);
    }

    public static void p(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
