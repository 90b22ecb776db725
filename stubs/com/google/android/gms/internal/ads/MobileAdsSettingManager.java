// Stand-in for the Mobile Ads SDK's settings manager (ad services are not rebuilt): it starts one
// session, tells the queued listeners when it is ready, and serves no ads.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;

public class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    /** Listeners waiting for the session to start. */
    public final ArrayList<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public final Object lock = new Object();
    public Session session;
    public boolean isInitializing;
    public boolean isInitialized;
    public final Object requestConfiguration = new Object();
    public UnavailableSession unavailableSession;

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) instance = new MobileAdsSettingManager();
        return instance;
    }

    public String getVersionString() {
        return "0.0.0";
    }

    public InitializationStatus getInitializationStatus() {
        return new InitializationStatus(isInitialized);
    }

    public void openSession(Context context) {
        if (session == null) session = new Session();
    }

    /** The SDK's service; each call crosses a process boundary, so it can throw RemoteException. */
    public static class Session {
        public InitializationListener listener;

        public void setInitializationListener(InitializationListener listener) throws RemoteException {
            this.listener = listener;
        }

        public void setAdapterCreator(AdapterCreator adapters) throws RemoteException {
        }

        public void initialize() throws RemoteException {
            if (listener != null) listener.onInitialized();
        }

        public void fetchAppSettings(String appId, ObjectWrapper<?> context) throws RemoteException {
        }
    }
}
