/*
 * Handles the agree button by recording consent as IS_AGREE true in the activity's agreement
 * preferences, asking for the audio permission, then closing the dialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

import com.brilarel.ravibrowserxlr.MainActivity;

public final class AgreeClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;

    public AgreeClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        activity.agreementPrefs.put("IS_AGREE", Boolean.TRUE);
        // Consent is stored before the permission request, so the flag is already saved when the
        // permission prompt appears.
        activity.requestAudioPermission();
        dialog.dismiss();
    }
}
