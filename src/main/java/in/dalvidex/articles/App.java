package in.dalvidex.articles;

import android.app.Application;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.internal.ads.g0_2;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.core.DatabaseConfig;

import d3.b_2;

import f3.j_2;

import java.util.Objects;

import z3.b30;
import z3.dw;
import z3.jo;
import z3.kn;
import z3.no;
import z3.rb0;
import z3.vc0;
import z3.zk;

public class App extends Application {

    public static Typeface regularFont,boldFont,headingFont,specialFont;
    /**
     * Walks the view tree recursively. Only TextView leaves are styled; other non-group views are
     * left as they are.
     */
    public static void applyFont(View v){
        if(v==null)
            return;
        if (v instanceof TextView) {
            String tag=null;
            // A non-String tag throws ClassCastException here. It is swallowed, so that view falls
            // back to the regular font.
            try{
                tag=(String)v.getTag();
            }catch (Exception e){}
            // The tags "bold", "heading" and "special" pick their fonts. An empty, missing or
            // unknown tag picks regularFont.
            Typeface tf = TextUtils.isEmpty(tag)?regularFont:(tag.equals("bold")?boldFont:(tag.equals("heading")?headingFont:tag.equals("special")?specialFont:regularFont));
            // A font that is still null (assets not yet loaded) falls back to regularFont.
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
            if (database.repo != null) {
                throw new DatabaseException("Calls to setPersistenceEnabled() must be made before any other usage of FirebaseDatabase instance.");
            }
            DatabaseConfig config = database.config;
            synchronized (config) {
                if (config.frozen) {
                    throw new DatabaseException("Modifications to DatabaseConfig objects must occur before they are in use");
                }
                config.persistenceEnabled = true;
            }
        }
        FirebaseApp.initializeApp(this);
        // Mobile ads initialization
        d3.c_2 listener = new d3.c_2() {
            @Override
            public void a(b_2 status) {}
        };
        g0_2 adsManager = g0_2.a();
        Object lock = adsManager.b;
        // All three branches run under the manager's lock. Setting d before the setup work means a
        // second call only queues its listener.
        synchronized (lock) {
            if (adsManager.d) {
                g0_2.a().a.add(listener);
            } else if (adsManager.e) {
                adsManager.c();
            } else {
                adsManager.d = true;
                g0_2.a().a.add(listener);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    if (rb0.r == null) {
                        rb0.r = new rb0(6);
                    }
                    rb0.r.r(this, null);
                    adsManager.d(this);
                    adsManager.c.g3(new kn(adsManager));
                    adsManager.c.E3(new dw());
                    adsManager.c.b();
                    adsManager.c.Y2(null, new x3.b_2<>(null));
                    Objects.requireNonNull(adsManager.f);
                    Objects.requireNonNull(adsManager.f);
                    no.a(this);
                    jo<Boolean> flag = no.j3;
                    // When both checks fail, the session logs that initialization is unavailable
                    // and posts the listener on b30.b.
                    if (!zk.d.c.a(flag).booleanValue() && !adsManager.b().endsWith("0")) {
                        v0.a_2.l("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsManager.g = new vc0(adsManager);
                        b30.b.post(new j_2(adsManager, listener));
                    }
                } catch (RemoteException e) {
                    v0.a_2.p("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        // The fonts are loaded last. Until this point the static Typeface fields are null, and
        // applyFont can set a null typeface.
        AssetManager am = getAssets();
        regularFont=Typeface.createFromAsset(am,"fonts/mallanna.ttf");
        headingFont=Typeface.createFromAsset(am,"fonts/ponnala.otf");
        boldFont=Typeface.createFromAsset(am,"fonts/ramabhadra.ttf");
        specialFont=Typeface.createFromAsset(am,"fonts/grobold.ttf");
    }
}
