package app.ui;

import android.content.DialogInterface;

import com.brilarel.ravibrowserxlr.WebFragment;

/**
 * Dismisses the dialog
 */
public final class NoopDismissListener implements DialogInterface.OnClickListener {
    /**
     * The listener is stateless, so one shared instance serves every dialog.
     */
    public static final NoopDismissListener INSTANCE = new NoopDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = WebFragment.DEFAULT_INDEX;
        dialog.dismiss();
    }
}
