/*
 * Opens the home tile at position 3 and checks the web screen through Robolectric's ShadowWebView,
 * which records loads, history and goBack and goForward calls. The bottom bar's buttons are
 * reached by their index in actionsMenu, so these tests depend on the order of its children. The
 * download test goes first through the storage permission, then through the confirmation dialog
 * and DownloadManager.
 */
package com.brilarel.ravibrowserxlr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.DownloadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

/** The web screen's buttons, progress, banner, downloads and the action bar's Up. */
@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {
    private static final String GOOGLE = "https://www.google.com/";

    /**
     * As used below, index 0 is home, 1 back, 2 forward, 3 refresh and 4 share.
     */
    private static View button(WebFragment web, int index) {
        return web.binding.actionsMenu.getChildAt(index);
    }

    @Test
    public void buttonsActOnThePage() {
        MainActivity activity = Screens.startMain();
        WebFragment web = Screens.openTile(activity, 3);
        ShadowWebView page = shadowOf(web.binding.webView);
        // A freshly opened page has nothing in its banner container.
        assertEquals(0, web.binding.bannerContainer.getChildCount());

        // Progress below 100 shows the bar, and 100 hides it with GONE rather than INVISIBLE.
        page.getWebChromeClient().onProgressChanged(web.binding.webView, 40);
        assertEquals(View.VISIBLE, web.binding.progressBar.getVisibility());
        page.getWebChromeClient().onProgressChanged(web.binding.webView, 100);
        assertEquals(View.GONE, web.binding.progressBar.getVisibility());

        page.pushEntryToHistory(GOOGLE);
        page.pushEntryToHistory("https://www.google.com/page2");
        // page2 is the last pushed entry, so refresh reloads it.
        button(web, 3).performClick();
        assertEquals("https://www.google.com/page2", page.getLastLoadedUrl());

        button(web, 4).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Ravi Browser", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The share text ends with a newline, a space and the current URL.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n https://www.google.com/page2"));

        button(web, 1).performClick();
        assertEquals(1, page.getGoBackInvocations());
        button(web, 2).performClick();
        assertEquals(1, page.getGoForwardInvocations());
        assertTrue(Screens.shown(activity) instanceof WebFragment);

        // With no back history, the back button returns home instead of calling goBack.
        page.setCanGoBack(false);
        button(web, 1).performClick();
        assertTrue(Screens.shown(activity) instanceof HomeFragment);

        // Reopening the tile gives a new WebFragment, and its home button also returns home.
        web = Screens.openTile(activity, 3);
        button(web, 0).performClick();
        assertTrue(Screens.shown(activity) instanceof HomeFragment);
    }

    @Test
    public void upFromTheWebScreenReturnsHome() {
        MainActivity activity = Screens.startMain();
        // On the home screen there is nothing to go Up to, so this gives false.
        assertFalse(activity.onSupportNavigateUp());
        Screens.openTile(activity, 3);
        // Clicking android.R.id.home goes Up through the action bar, back to HomeFragment with the
        // Home title.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertTrue(Screens.shown(activity) instanceof HomeFragment);
        assertEquals("Home", activity.getActionBar().getTitle());
    }

    @Test
    public void downloadAsksForStorageThenConfirms() {
        MainActivity activity = Screens.startMain();
        WebFragment web = Screens.openTile(activity, 3);
        DownloadListener downloads = shadowOf(web.binding.webView).getDownloadListener();
        String url = GOOGLE + "file.pdf";
        // Storage is not granted yet, so the first start only requests WRITE_EXTERNAL_STORAGE.
        downloads.onDownloadStart(url, "agent", null, "application/pdf", 10);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // Once granted, the same call shows a dialog naming the last path segment, file.pdf.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        downloads.onDownloadStart(url, "agent", null, "application/pdf", 10);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to download file.pdf ?", shadowOf(dialog).getMessage().toString());
        // Positive enqueues one request, and idling runs what the click posted to the main looper.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());

        // A third start answered with Negative closes the dialog, and the request count stays at
        // 1.
        downloads.onDownloadStart(url, "agent", null, "application/pdf", 10);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, shadowOf(manager).getRequestCount());
    }
}
