// Stand-in for the Mobile Ads SDK (ad services are not rebuilt): tells a listener the session's status.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class InitializationNotifier implements Runnable {
    public final MobileAdsSettingManager manager;
    public final OnInitializationCompleteListener listener;

    public InitializationNotifier(MobileAdsSettingManager manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(manager.getInitializationStatus());
    }
}
