/*
 * Starts the splash ad sequence on click. It shows the activity's progress dialog, then registers
 * a SplashAdListener with a_2 between two other a_2 calls.
 */
package app.ui;

import android.view.View;

import com.brilarel.ravibrowserxlr.SplashActivity;

import b.c.a.b.a_2;
import b.e.e.d0;

public final class SplashStartListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashStartListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        // The dialog is shown first because SplashAdListener's callbacks are what dismiss it,
        // whether the ad loads, fails to load or fails to show.
        activity.progressDialog.show();
        a_2.d0(activity, "YOUR_APP_KEY", d0.INTERSTITIAL);
        a_2.O0(new SplashAdListener(activity));
        a_2.v0();
    }
}
