/*
 * Forwards a click to WebFragment.navigateBack, which decides how to move back from the current
 * page.
 */
package app.ui;

import android.view.View;

import com.brilarel.ravibrowserxlr.WebFragment;

public final class GoBackListener implements View.OnClickListener {
    public final WebFragment fragment;

    public GoBackListener(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.navigateBack();
    }
}
