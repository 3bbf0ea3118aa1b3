package app.ui;

import android.view.View;

import com.brilarel.ravibrowserxlr.WebFragment;

public final class WebActionListener implements View.OnClickListener {
    public final WebFragment fragment;

    public WebActionListener(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // All back handling is left to WebFragment.navigateBack.
        fragment.navigateBack();
    }
}
