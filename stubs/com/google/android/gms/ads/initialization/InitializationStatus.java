// Stand-in for the Mobile Ads SDK's start status (ad services are not rebuilt).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
    public final boolean started;

    public InitializationStatus(boolean started) {
        this.started = started;
    }
}
