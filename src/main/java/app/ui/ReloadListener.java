/*
 * Reloads the current page when clicked by loading the WebView's current URL again.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;

import com.brilarel.ravibrowserxlr.WebFragment;

public final class ReloadListener implements View.OnClickListener {
    public final WebFragment fragment;

    public ReloadListener(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WebView webView = this.fragment.binding.webView;
        // Passing getUrl to loadUrl starts a new load of the URL now shown.
        webView.loadUrl(webView.getUrl());
    }
}
