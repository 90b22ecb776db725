// Stand-in for the Mobile Ads SDK (ad services are not rebuilt): told when the session has started.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class InitializationListener {
    public final MobileAdsSettingManager manager;

    public InitializationListener(MobileAdsSettingManager manager) {
        this.manager = manager;
    }

    public void onInitialized() {
        synchronized (manager.lock) {
            manager.isInitializing = false;
            manager.isInitialized = true;
            for (OnInitializationCompleteListener listener : manager.listeners) listener.onInitializationComplete(manager.getInitializationStatus());
            manager.listeners.clear();
        }
    }
}
