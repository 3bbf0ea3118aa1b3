// Stands in for the ad SDK: the context provider, holding the current activity.
package b.e.e.f2;

import android.app.Activity;

public final class d_2 {
    private static final d_2 INSTANCE = new d_2();

    /** The current activity. */
    public volatile Activity b;

    private d_2() {
    }

    public static d_2 b() {
        return INSTANCE;
    }
}
