/*
 * Click listener that hands every tap to the fragment's shareCurrentPage; the tapped view itself
 * is ignored.
 */
package app.ui;

import android.view.View;

import com.brilarel.ravibrowserxlr.WebFragment;

public final class ShareListener implements View.OnClickListener {
    public final WebFragment fragment;

    public ShareListener(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.shareCurrentPage();
    }
}
