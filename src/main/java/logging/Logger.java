/*
 * Writes to the Android log under one tag; only debug passes its text through String.format, so a
 * literal % there must be doubled.
 */
package logging;

import android.util.Log;

public final class Logger {
    public static final String TAG = "Articles";

    public static void debug(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }
}
