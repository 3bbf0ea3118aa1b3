/*
 * Holder of the web screen's views, set once through the constructor: the root layout, the
 * floating actions menu, a progress bar, a second relative layout and the WebView. Fields are
 * public and final, so callers read them directly.
 */
package app.ui.databinding;

import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

/**
 * Views of fragment_web, looked up by WebFragment.
 */
public class WebBinding {
    public final RelativeLayout root;
    public final FloatingActionsMenu actionsMenu;
    public final ProgressBar progressBar;
    public final RelativeLayout bannerContainer;
    public final WebView webView;

    public WebBinding(RelativeLayout root, FloatingActionsMenu actionsMenu, ProgressBar progressBar,
                      RelativeLayout bannerContainer, WebView webView) {
        this.root = root;
        this.actionsMenu = actionsMenu;
        this.progressBar = progressBar;
        this.bannerContainer = bannerContainer;
        this.webView = webView;
    }
}
