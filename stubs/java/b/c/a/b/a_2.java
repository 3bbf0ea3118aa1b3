// Stands in for the ad SDK: its static entry point (init, interstitial, pause/resume).
// No ad network is behind it; every interstitial load answers "no fill".
package b.c.a.b;

import android.app.Activity;
import android.util.Log;

import b.e.e.c2.h;
import b.e.e.d0;
import b.e.e.f2.d_2;
import b.e.e.q0;
import b.e.e.z1.c_2;

public final class a_2 {
    private static final String TAG = "AdSdkStandIn";

    private static volatile h interstitialListener;

    private a_2() {
    }

    /** Initialises the SDK for the given ad unit: the state becomes INITIATED. */
    public static void d0(Activity activity, String appKey, d0 unit) {
        Log.d(TAG, "init appKey=" + appKey + ", unit=" + unit);
        if (activity != null) {
            d_2.b().b = activity;
        }
        q0.d().setInitiated();
    }

    /** Sets the interstitial listener. */
    public static void O0(h listener) {
        interstitialListener = listener;
    }

    /** Loads an interstitial: there is no ad network, so the listener hears "no fill". */
    public static void v0() {
        h listener = interstitialListener;
        Log.d(TAG, "loadInterstitial: no fill");
        if (listener != null) {
            listener.a(new c_2(509, "Interstitial - no fill"));
        }
    }

    /** Whether an interstitial is ready: never. */
    public static boolean l0() {
        return false;
    }

    /** Shows an interstitial: none is ready, so the listener hears a show failure. */
    public static void R0(String placement) {
        h listener = interstitialListener;
        Log.d(TAG, "showInterstitial placement=" + placement + ": no ad ready");
        if (listener != null) {
            listener.d(new c_2(509, "Interstitial - no ads to show"));
        }
    }

    /** The activity's pause. */
    public static void y0(Activity activity) {
        Log.d(TAG, "onPause " + activity);
    }

    /** The activity's resume: it becomes the current activity. */
    public static void z0(Activity activity) {
        Log.d(TAG, "onResume " + activity);
        if (activity != null) {
            d_2.b().b = activity;
        }
    }
}
