/*
 * Follows WebView page-load progress and shows it in the fragment's progress bar. The bar stays
 * visible while loading and is hidden when loading is complete.
 */
package app.ui;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.brilarel.ravibrowserxlr.WebFragment;

public class ProgressChromeClient extends WebChromeClient {
    public final WebFragment fragment;

    public ProgressChromeClient(WebFragment fragment) {
        this.fragment = fragment;
    }

    //Keep track of progress
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The superclass runs first, then the bar takes the value newProgress, which ranges from 0
        // to 100.
        super.onProgressChanged(view, newProgress);
        fragment.binding.progressBar.setProgress(newProgress);
        // Only 100 hides the bar, and any lower value shows it again. For example, a new load
        // reporting 10 makes the bar visible after an earlier page had hidden it at 100.
        if (newProgress == 100) {
            fragment.binding.progressBar.setVisibility(View.GONE);
        } else {
            fragment.binding.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // Defers to WebChromeClient, whose default returns false, so the WebView opens no file
        // chooser.
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }
}
