/*
 * Receives WebView download events and makes sure storage write permission is held before it lets
 * WebFragment show its download dialog.
 */
package app.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.DownloadListener;

import androidx.core.app.ActivityCompat;

import com.brilarel.ravibrowserxlr.WebFragment;

/**
 * Download files listener
 */
public final class DownloadStartListener implements DownloadListener {
    public final WebFragment fragment;


    public DownloadStartListener(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition,
                                      String mimeType, long contentLength) {
        // Runtime permissions exist only from API 23. Below that the permission is granted at
        // install, so the check is skipped and the dialog opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && fragment.context.checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // Request code 1 tags the permission result. This call does not open the dialog, so
            // the download is not offered on this tap.
            ActivityCompat.requestPermissions(fragment.getActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            fragment.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
        }
    }
}
