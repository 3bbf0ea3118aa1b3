package app.ui;

import android.app.AlertDialog;
import android.speech.SpeechRecognizer;
import android.view.View;

import com.brilarel.ravibrowserxlr.MainActivity;

/**
 * Only closes the given dialog. Nothing else in onClick changes any state.
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog dialog = this.dialog;
        SpeechRecognizer recognizer = MainActivity.speechRecognizer;
        dialog.dismiss();
    }
}
