// Stand-in for the Mobile Ads SDK (ad services are not rebuilt): marks a session that could not start.
package com.google.android.gms.internal.ads;

public class UnavailableSession {
    public final MobileAdsSettingManager manager;

    public UnavailableSession(MobileAdsSettingManager manager) {
        this.manager = manager;
    }
}
