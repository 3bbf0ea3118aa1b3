/*
 * Reacts to a banner ad load failure in the web fragment by logging the error and clearing the
 * banner container on the UI thread.
 */
package app.ui;

import android.util.Log;

import b.e.e.c2.a_2;
import b.e.e.z1.c_2;

import com.brilarel.ravibrowserxlr.WebFragment;

public class WebBannerAdListener implements a_2 {
    public final WebFragment fragment;

    public WebBannerAdListener(WebFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called after an ad has attempted to load but failed.
     */
    public void a(c_2 error) {
        Log.d("TEST_TAG", "onBannerAdLoadFailed: " + error.a);
        // The failure may be reported off the main thread, and views can only be changed on the UI
        // thread, so the removal is posted there as a RemoveViewsRunnable.
        fragment.getActivity().runOnUiThread(new RemoveViewsRunnable(this));
    }
}
