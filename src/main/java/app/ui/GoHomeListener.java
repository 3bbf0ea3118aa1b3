/*
 * Forwards a click to WebFragment.navigateHome, which decides where the home target leads.
 */
package app.ui;

import android.view.View;

import com.brilarel.ravibrowserxlr.WebFragment;

public final class GoHomeListener implements View.OnClickListener {
    public final WebFragment fragment;

    public GoHomeListener(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.navigateHome();
    }
}
