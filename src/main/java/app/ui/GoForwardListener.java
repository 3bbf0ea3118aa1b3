/*
 * Moves the fragment's WebView one step forward in its history when a later entry exists.
 */
package app.ui;

import android.view.View;

import com.brilarel.ravibrowserxlr.WebFragment;

/**
 * Go forward webView
 */
public final class GoForwardListener implements View.OnClickListener {
    public final WebFragment fragment;

    public GoForwardListener(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The canGoForward check makes a click with no forward history do nothing.
        if (fragment.binding.webView.canGoForward()) {
            fragment.binding.webView.goForward();
        }
    }
}
