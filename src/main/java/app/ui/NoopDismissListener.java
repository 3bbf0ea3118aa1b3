/*
 * Stateless dialog button handler. Because it keeps no per-dialog state, callers share the single
 * INSTANCE.
 */
package app.ui;

import android.content.DialogInterface;

/**
 * Dismisses the dialog
 */
public final class NoopDismissListener implements DialogInterface.OnClickListener {
    public static final NoopDismissListener INSTANCE = new NoopDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
