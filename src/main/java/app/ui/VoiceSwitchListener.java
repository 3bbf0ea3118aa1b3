/*
 * Turns voice control on or off from a switch. Enabling sets the shared static flag, rebuilds the
 * recognizer and starts recognition for the current home or web fragment. Disabling clears the
 * flag and destroys the shared recognizer.
 */
package app.ui;

import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.brilarel.ravibrowserxlr.HomeFragment;
import com.brilarel.ravibrowserxlr.MainActivity;
import com.brilarel.ravibrowserxlr.R;
import com.brilarel.ravibrowserxlr.WebFragment;

public final class VoiceSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    public VoiceSwitchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // speechEnabled is static, so every component reading MainActivity sees the change at
            // once.
            MainActivity.speechEnabled = true;
            // initRecognizer runs before startRecognition because the off branch destroys the
            // static recognizer and it has to be rebuilt when voice is turned on again.
            activity.initRecognizer();
            // First fragment hosted by the navigation host fragment
            Fragment navHostFragment = (Fragment) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment)
                    .getChildFragmentManager()
                    .getFragments().get(0);
            // Recognition starts only when the current fragment is a HomeFragment or a
            // WebFragment. Any other fragment still gets the flag set and the toast shown.
            if (navHostFragment instanceof HomeFragment) {
                HomeFragment homeFragment = (HomeFragment) navHostFragment;
                ((MainActivity) homeFragment.getActivity())
                        .startRecognition(homeFragment);
            } else if (navHostFragment instanceof WebFragment) {
                WebFragment webFragment = (WebFragment) navHostFragment;
                ((MainActivity) webFragment.getActivity())
                        .startRecognition(webFragment);
            }
            Toast.makeText(activity, "Aisha is Online. Now control with voice",
                    Toast.LENGTH_LONG).show();
        } else {
            MainActivity.speechEnabled = false;
            Toast.makeText(activity, "Aisha is Offline. Thanks.",
                    Toast.LENGTH_SHORT).show();
            // Destroying the recognizer means a later enable must go through initRecognizer again,
            // as the checked branch does.
            MainActivity.speechRecognizer.destroy();
        }
    }
}
