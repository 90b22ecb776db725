// Stand-in for the Mobile Ads SDK's main-thread handler (ad services are not rebuilt).
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {
    public static final Handler INSTANCE = new Handler(Looper.getMainLooper());
}
