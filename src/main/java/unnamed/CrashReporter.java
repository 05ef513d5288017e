package unnamed;

import android.util.Log;

/**
 * Records a caught failure, with the place that caught it, to the log.
 */
public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void report(Throwable t, String where) {
        Log.e("CrashReporter", where, t);
    }
}
