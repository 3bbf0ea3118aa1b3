// Stands in for the ad SDK: a log tag that logs by itself.
package b.e.e.z1;

import android.util.Log;

public enum b_2 {
    API;

    public void e(String message) {
        Log.i("AdSdkStandIn " + name(), message);
    }
}
