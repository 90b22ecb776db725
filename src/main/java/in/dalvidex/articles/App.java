/*
 * Sets up process-wide state at startup and supplies a helper that applies custom typefaces to
 * view trees. onCreate switches on Firebase Realtime Database disk persistence, initializes
 * Firebase, starts the Mobile Ads settings manager, and only then loads four typefaces from assets
 * into static fields. applyFont reads those static fields, so it finds custom fonts only after
 * onCreate has reached its last steps; before that every field is null.
 */
package in.dalvidex.articles;

import android.app.Application;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.InitializationListener;
import com.google.android.gms.internal.ads.InitializationNotifier;
import com.google.android.gms.internal.ads.MainHandler;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.google.android.gms.internal.ads.SdkLoader;
import com.google.android.gms.internal.ads.Singletons;
import com.google.android.gms.internal.ads.UnavailableSession;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.core.DatabaseConfig;

import java.util.Objects;

public class App extends Application {

    /**
     * Shared by every call to applyFont; assigned once near the end of onCreate and null until
     * then.
     */
    public static Typeface regularFont,boldFont,headingFont,specialFont;
    /**
     * Walks the view tree depth first. A TextView gets a typeface chosen by its tag, a ViewGroup
     * recurses into each child in index order, and any other view is left unchanged. Null input
     * returns at once.
     */
    public static void applyFont(View v){
        if(v==null)
            return;
        if (v instanceof TextView) {
            String tag=null;
            // A tag that is not a String makes the cast throw ClassCastException. It is swallowed
            // and tag stays null, so that view gets the regular font.
            try{
                tag=(String)v.getTag();
            }catch (Exception e){}
            // Tag "bold" maps to boldFont, "heading" to headingFont and "special" to specialFont;
            // a null, empty or other tag maps to regularFont. For example, a TextView tagged
            // "heading" gets the face loaded from fonts/ponnala.otf once onCreate has run.
            Typeface tf = TextUtils.isEmpty(tag)?regularFont:(tag.equals("bold")?boldFont:(tag.equals("heading")?headingFont:tag.equals("special")?specialFont:regularFont));
            // If the chosen face is still null, regularFont is applied instead.
            if(tf!=null)
                ((TextView) v).setTypeface(tf);
            else
                ((TextView) v).setTypeface(regularFont);
        } else if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int j = 0; j < vg.getChildCount(); j++) {
                applyFont(vg.getChildAt(j));
            }
        }
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Enable offline persistence before the database instance is used
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // Persistence must be switched on before the database instance or its config is first
        // used. Either check throws DatabaseException if that order is broken.
        synchronized (database) {
            // A non-null repo means the database instance has already been used, so persistence
            // can no longer be changed.
            if (database.repo != null) {
                throw new DatabaseException("Calls to setPersistenceEnabled() must be made before any other usage of FirebaseDatabase instance.");
            }
            DatabaseConfig config = database.config;
            synchronized (config) {
                // A frozen config is already in use, so changing persistenceEnabled is refused
                // here rather than silently ignored.
                if (config.frozen) {
                    throw new DatabaseException("Modifications to DatabaseConfig objects must occur before they are in use");
                }
                config.persistenceEnabled = true;
            }
        }
        FirebaseApp.initializeApp(this);
        // Mobile ads initialization
        OnInitializationCompleteListener listener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {}
        };
        MobileAdsSettingManager adsManager = MobileAdsSettingManager.getInstance();
        // All three branches run under the manager's lock. Setting isInitializing before the setup
        // work means a second call only queues its listener.
        synchronized (adsManager.lock) {
            // Setup is already running, so this listener is queued on the manager's list instead
            // of starting a second setup.
            if (adsManager.isInitializing) {
                adsManager.listeners.add(listener);
            } else if (adsManager.isInitialized) {
                // Setup has already finished, so the status is fetched and the listener is neither
                // queued nor called in this branch.
                adsManager.getInitializationStatus();
            } else {
                adsManager.isInitializing = true;
                adsManager.listeners.add(listener);
                try {
                    // The loader singleton is created on first need and reused afterwards.
                    if (SdkLoader.instance == null) {
                        SdkLoader.instance = new SdkLoader(6);
                    }
                    SdkLoader.instance.load(this, null);
                    // openSession has to run first, because every call below goes through
                    // adsManager.session.
                    adsManager.openSession(this);
                    adsManager.session.setInitializationListener(new InitializationListener(adsManager));
                    adsManager.session.setAdapterCreator(new AdapterCreator());
                    adsManager.session.initialize();
                    adsManager.session.fetchAppSettings(null, new ObjectWrapper<>(null));
                    Objects.requireNonNull(adsManager.requestConfiguration);
                    Objects.requireNonNull(adsManager.requestConfiguration);
                    Flags.initialize(this);
                    Flag<Boolean> flag = Flags.INITIALIZATION_AVAILABLE;
                    // When both checks fail, the session logs that initialization is unavailable
                    // and posts the listener on MainHandler.INSTANCE.
                    if (!Singletons.INSTANCE.flagReader.read(flag).booleanValue() && !adsManager.getVersionString().endsWith("0")) {
                        AdsLog.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsManager.unavailableSession = new UnavailableSession(adsManager);
                        MainHandler.INSTANCE.post(new InitializationNotifier(adsManager, listener));
                    }
                } catch (RemoteException e) {
                    // A RemoteException from any step is logged. isInitializing stays true, so
                    // later calls in this process only queue their listeners.
                    AdsLog.warn("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        // Fonts load last, so applyFont calls made earlier in startup still see null fields.
        AssetManager am = getAssets();
        regularFont=Typeface.createFromAsset(am,"fonts/mallanna.ttf");
        headingFont=Typeface.createFromAsset(am,"fonts/ponnala.otf");
        boldFont=Typeface.createFromAsset(am,"fonts/ramabhadra.ttf");
        specialFont=Typeface.createFromAsset(am,"fonts/grobold.ttf");
    }
}
