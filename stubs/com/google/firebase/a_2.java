// Stand-in for the Firebase app (Firebase is not served here): the default app, made once.
package com.google.firebase;

import android.content.Context;

public class a_2 {
    public static a_2 instance;
    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    public static synchronized a_2 e(Context context) {
        if (instance == null) instance = new a_2(context.getApplicationContext());
        return instance;
    }
}
