// Stand-in for the Mobile Ads SDK's flags (ad services are not rebuilt).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Flags {
    /** Whether the session can start. */
    public static final Flag<Boolean> INITIALIZATION_AVAILABLE = new Flag<>(true);

    public static void initialize(Context context) {
    }
}
