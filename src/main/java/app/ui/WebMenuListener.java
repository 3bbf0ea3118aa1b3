package app.ui;

import android.view.View;

import com.brilarel.ravibrowserxlr.WebFragment;

public final class WebMenuListener implements View.OnClickListener {
    public final WebFragment fragment;

    public WebMenuListener(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // This button shares the current page rather than opening a menu.
        fragment.shareCurrentPage();
    }
}
