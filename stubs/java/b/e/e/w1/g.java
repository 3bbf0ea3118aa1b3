// Stands in for the ad SDK: the events manager. It keeps the events in a list and sends nothing.
package b.e.e.w1;

import android.util.Log;

import b.e.c.b_2;

import java.util.ArrayList;
import java.util.List;

public final class g {
    private static final g INSTANCE = new g();

    private final List<b_2> events = new ArrayList<>();

    private g() {
    }

    public static g C() {
        return INSTANCE;
    }

    /** Records an event. */
    public synchronized void k(b_2 event) {
        events.add(event);
        Log.d("AdSdkStandIn", "recorded " + event);
    }
}
