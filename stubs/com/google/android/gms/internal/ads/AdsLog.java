// Stand-in for the Mobile Ads SDK's log (ad services are not rebuilt), through android.util.Log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdsLog {
    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
