// Stand-in for the Mobile Ads SDK's loader (ad services are not rebuilt): it loads nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class SdkLoader {
    public static SdkLoader instance;

    public SdkLoader(int version) {
    }

    public void load(Context context, String appId) {
    }
}
