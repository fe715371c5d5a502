package f.a.a.a;

import android.util.Log;

/**
 * Stand-in for the logger holder that Crashlytics uses: f() gives the logger, e(tag, message)
 * writes to the Android log.
 */
public final class c_2 {
    private static final c_2 LOGGER = new c_2();

    public static c_2 f() {
        return LOGGER;
    }

    public void e(String tag, String message) {
        Log.e(tag, message);
    }
}
