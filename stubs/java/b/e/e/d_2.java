// Stands in for the ad SDK: the adapter repository (metadata and adapters). It starts with no adapters.
package b.e.e;

import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class d_2 {
    private static final String TAG = "AdSdkStandIn";

    /** The single instance. */
    public static final d_2 a = new d_2();

    /** The lock for g, c and d. */
    public static final Object b_4 = new Object();

    /** Metadata: key to values. */
    public final Map<String, List<String>> g = new HashMap<>();

    /** Adapters by provider name. */
    public final Map<String, b_2> c = new HashMap<>();

    /** Network adapters by name. */
    public final Map<String, b.e.e.u1.a.b.b_2> d = new HashMap<>();

    private d_2() {
    }

    /** Reports an error with a code. */
    public void i(int code, String message) {
        Log.e(TAG, "error " + code + ": " + message);
    }

    /** Reports an error. */
    public void h(String message) {
        Log.e(TAG, message);
    }
}
