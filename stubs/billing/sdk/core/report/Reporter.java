// Stand-in for the billing library's error reporter: writes reports to logcat.
package billing.sdk.core.report;

import android.util.Log;

public final class Reporter {
    private static final Reporter INSTANCE = new Reporter();

    public static Reporter getInstance() {
        return INSTANCE;
    }

    public void report(String message) {
        Log.w("Reporter", "report " + message);
    }
}
