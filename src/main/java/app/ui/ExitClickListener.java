/*
 * Closes the app's task on click by finishing the activity together with every activity below it
 * that shares its affinity.
 */
package app.ui;

import android.view.View;

import com.brilarel.ravibrowserxlr.MainActivity;

public final class ExitClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finishAffinity();
    }
}
