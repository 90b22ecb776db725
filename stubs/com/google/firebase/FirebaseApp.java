// Stand-in for the Firebase app (Firebase is not served here): the default app, made once.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public static FirebaseApp instance;
    public final Context context;

    public FirebaseApp(Context context) {
        this.context = context;
    }

    /**
     * Reads no FirebaseOptions, unlike Firebase, which returns null when they are missing.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }
}
