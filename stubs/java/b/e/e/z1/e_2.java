// Stands in for the ad SDK: its logger, writing to android.util.Log.
package b.e.e.z1;

import android.util.Log;

public final class e_2 {
    private static final e_2 INSTANCE = new e_2();

    private e_2() {
    }

    public static e_2 c() {
        return INSTANCE;
    }

    /** Logs a message; level 0 debug, 1 info, 2 warning, 3 and above error. */
    public void a(d_2.a_2 tag, String message, int level) {
        int priority;
        if (level <= 0) {
            priority = Log.DEBUG;
        } else if (level == 1) {
            priority = Log.INFO;
        } else if (level == 2) {
            priority = Log.WARN;
        } else {
            priority = Log.ERROR;
        }
        Log.println(priority, "AdSdkStandIn " + tag, message);
    }
}
