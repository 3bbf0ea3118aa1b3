/*
 * Robolectric tests of the main activity on a fresh install. The agreement dialog switches between
 * its welcome and message states. Agreeing stores IS_AGREE and requests RECORD_AUDIO, and exit
 * finishes the activity. The dialog links and menu items each open a web page dialog. Music is
 * muted only while the activity is resumed.
 */
package com.brilarel.ravibrowserxlr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The first-launch agreement dialog, the info pages it and the menu open, and the muted music. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Builds the activity and runs it through create, start and resume, so the dialog and
     * permission request made at startup are already in place.
     */
    private static MainActivity freshInstall() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Checks that each view id is VISIBLE in the dialog; assertGone below does the same for GONE.
     */
    private static void assertShown(AlertDialog dialog, int... ids) {
        for (int id : ids) {
            assertEquals(View.VISIBLE, dialog.findViewById(id).getVisibility());
        }
    }

    private static void assertGone(AlertDialog dialog, int... ids) {
        for (int id : ids) {
            assertEquals(View.GONE, dialog.findViewById(id).getVisibility());
        }
    }

    @Test
    public void agreeIsStoredAndTheDialogIsNotShownAgain() {
        MainActivity activity = freshInstall();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(R.id.welcome_text);

        // Disagree turns the same dialog into its message state: the title reads Message and only
        // exit and ok are shown.
        dialog.findViewById(R.id.disagree_tv).performClick();
        assertEquals("Message", title.getText().toString());
        assertShown(dialog, R.id.exit_tv, R.id.ok_tv);
        assertGone(dialog, R.id.disagree_tv, R.id.agree_tv, R.id.tou_textview, R.id.pp_textView);

        // Ok returns to the welcome state, showing the agreement buttons and links again.
        dialog.findViewById(R.id.ok_tv).performClick();
        assertEquals("Welcome", title.getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.desc_textview)).getText().toString()
                .startsWith("Welcome to Ravi Browser."));
        assertShown(dialog, R.id.disagree_tv, R.id.agree_tv, R.id.tou_textview, R.id.pp_textView);
        assertGone(dialog, R.id.exit_tv, R.id.ok_tv);

        // Agreeing closes the dialog and is stored under IS_AGREE, and the audio permission
        // request follows it.
        dialog.findViewById(R.id.agree_tv).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.agreementPrefs.preferences.getBoolean("IS_AGREE", false));
        assertEquals(Manifest.permission.RECORD_AUDIO,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // A second launch reads the stored agreement and shows no new dialog, so the latest dialog
        // is still the first one. The permission is still requested again.
        MainActivity again = freshInstall();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(Manifest.permission.RECORD_AUDIO,
                shadowOf(again).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void exitFromTheMessageFinishes() {
        MainActivity activity = freshInstall();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.disagree_tv).performClick();
        dialog.findViewById(R.id.exit_tv).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuItemsAndDialogLinksOpenTheWebPage() {
        MainActivity activity = freshInstall();
        AlertDialog welcome = ShadowAlertDialog.getLatestAlertDialog();
        // Both dialog links and all three menu items open the same page in a dialog's WebView;
        // each page is closed with ok before the next one.
        for (int id : new int[]{R.id.pp_textView, R.id.tou_textview}) {
            welcome.findViewById(id).performClick();
            assertWebPageOpensAndCloses();
        }
        for (int id : new int[]{R.id.action_pp, R.id.action_tou, R.id.action_au}) {
            shadowOf(activity).clickMenuItem(id);
            assertWebPageOpensAndCloses();
        }
        // Pages shown over the welcome dialog leave it showing.
        assertTrue(welcome.isShowing());
    }

    private static void assertWebPageOpensAndCloses() {
        AlertDialog page = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(page.isShowing());
        assertEquals("https://google.com", shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        page.findViewById(R.id.ok_tv).performClick();
        assertFalse(page.isShowing());
    }

    @Test
    public void musicIsMutedOnlyWhileResumed() {
        // The controller is kept so the test can pause, resume and tear down the same activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AudioManager audio = (AudioManager) controller.get().getSystemService(Context.AUDIO_SERVICE);
        // Muted after resume, unmuted on pause, muted again on resume, and unmuted once destroyed.
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        controller.pause();
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        controller.resume();
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        controller.pause().stop().destroy();
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
    }
}
