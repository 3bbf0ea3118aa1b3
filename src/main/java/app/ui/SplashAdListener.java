package app.ui;

import android.content.Intent;
import android.util.Log;

import com.brilarel.ravibrowserxlr.MainActivity;
import com.brilarel.ravibrowserxlr.SplashActivity;

import b.c.a.b.a_2;
import b.e.e.c2.h;
import b.e.e.z1.c_2;

/**
 * Handles the interstitial callbacks for the splash screen. A load failure or a closed ad moves on
 * to MainActivity. A failed show only closes the dialog.
 */
public class SplashAdListener implements h {
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Called after an ad has been successfully loaded.
     */
    @Override
    public void b() {
        Log.d("TEST_TAG", "onInterstitialAdReady: ");
        if (a_2.l0()) {
            // If the check above fails, the progress dialog stays up and nothing here moves on.
            activity.progressDialog.dismiss();
            a_2.R0("DefaultInterstitial");
        }
    }

    /**
     * Called after an ad has attempted to load but failed.
     */
    @Override
    public void a(c_2 error) {
        Log.d("TEST_TAG", "onInterstitialAdLoadFailed: ");
        // The dialog is dismissed before the activity finishes, so it is not left on a finishing
        // window.
        activity.progressDialog.dismiss();
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Override
    public void c() {

    }

    /**
     * Called after an ad has attempted to show but failed.
     */
    @Override
    public void d(c_2 error) {
        Log.d("TEST_TAG", "onInterstitialAdShowFailed: ");
        // Only the dialog is closed, and the user stays on the splash screen.
        activity.progressDialog.dismiss();
    }

    @Override
    public void e() {

    }

    /**
     * Called after an ad has been closed.
     */
    @Override
    public void f() {
        Log.d("TEST_TAG", "close: ");
        // MainActivity is started and the splash is finished, so Back does not return to it.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Override
    public void g() {

    }
}
