/*
 * Starts a file download through the system DownloadManager when a dialog button is pressed. The
 * request reuses the page's cookies and user agent, so the server sees the same session as the
 * WebView.
 */
package app.ui;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;

import com.brilarel.ravibrowserxlr.WebFragment;

public final class DownloadConfirmListener implements DialogInterface.OnClickListener {
    public final WebFragment fragment;
    public final String url;
    public final String userAgent;
    public final String fileName;

    public DownloadConfirmListener(WebFragment fragment, String url, String userAgent, String fileName) {
        this.fragment = fragment;
        this.url = url;
        this.userAgent = userAgent;
        this.fileName = fileName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Reads the cookies the WebView's CookieManager holds for this URL, so downloads behind a
        // login are requested with the browsing session.
        String cookies = CookieManager.getInstance().getCookie(url);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.addRequestHeader("Cookie", cookies);
        request.addRequestHeader("User-Agent", userAgent);
        request.allowScanningByMediaScanner();
        // The notification shows while the download runs and stays after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager dm = (DownloadManager) fragment.context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The file goes to the public Downloads directory under fileName. A file of the same name
        // there decides what DownloadManager does with the new one.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        // enqueue hands the request to the system service and returns at once. The returned
        // download id is not kept.
        dm.enqueue(request);
    }
}
