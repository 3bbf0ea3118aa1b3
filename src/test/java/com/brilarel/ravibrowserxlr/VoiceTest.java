/*
 * Drives voice control through the action bar switch and Screens.say, which hands a result to the
 * static MainActivity.speechRecognizer. Once the switch is on, each phrase acts on whichever
 * fragment the nav host shows. That is why the home-screen test goes back with navigateHome and
 * idles before each new command. MainActivity.speechEnabled is static and outlives a test, so it
 * is reset after each one.
 */
package com.brilarel.ravibrowserxlr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.SpeechRecognizer;
import android.widget.CompoundButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Voice control: the action bar switch and the spoken commands on both screens. */
@RunWith(RobolectricTestRunner.class)
public class VoiceTest {

    @After
    public void voiceOff() {
        // Without this reset the flag would carry into the next test's MainActivity, which then
        // starts listening at once, as voiceOnAtStartBuildsTheFirstRecognizer shows.
        MainActivity.speechEnabled = false;
    }

    /**
     * The switch sits in the action bar, outside the content view, so it is looked up from the
     * decor view after the main looper is idled.
     */
    private static CompoundButton voiceSwitch(MainActivity activity) {
        Screens.idle();
        return activity.getWindow().getDecorView().findViewById(R.id.light_dark_switch);
    }

    @Test
    public void commandsAtHome() {
        MainActivity activity = Screens.startMain();
        voiceSwitch(activity).setChecked(true);
        assertEquals("Aisha is Online. Now control with voice", ShadowToast.getTextOfLatestToast());
        // A recogniser intent being set shows that listening began when the switch went on.
        assertTrue(shadowOf(MainActivity.speechRecognizer).getLastRecognizerIntent() != null);

        // Capitals and a trailing space still match the open command.
        Screens.say("Open Amazon ");
        WebFragment web = (WebFragment) Screens.shown(activity);
        assertTrue(Screens.loadedUrl(web).startsWith("https://www.amazon.in/"));

        web.navigateHome();
        Screens.idle();
        // A leading "aisha" before the command is accepted.
        Screens.say("aisha open flipkart");
        assertTrue(Screens.loadedUrl((WebFragment) Screens.shown(activity)).startsWith("https://www.flipkart.com/"));

        ((WebFragment) Screens.shown(activity)).navigateHome();
        Screens.idle();
        Screens.say("search cats");
        assertEquals("https://www.google.com/search?q=cats", Screens.loadedUrl((WebFragment) Screens.shown(activity)));

        ((WebFragment) Screens.shown(activity)).navigateHome();
        Screens.idle();
        // A search term that is already a URL is loaded as it is, not wrapped in a query.
        Screens.say("search https://example.com/");
        assertEquals("https://example.com/", Screens.loadedUrl((WebFragment) Screens.shown(activity)));

        ((WebFragment) Screens.shown(activity)).navigateHome();
        Screens.idle();
        Screens.say("open nowhere");
        assertEquals("Try again! Command not match!", ShadowToast.getTextOfLatestToast());
        SpeechRecognizer recognizer = MainActivity.speechRecognizer;
        // A network error only toasts and keeps the same recogniser, as assertSame checks.
        shadowOf(recognizer).triggerOnError(SpeechRecognizer.ERROR_NETWORK);
        assertEquals("Check your network and restart Ravi Browser", ShadowToast.getTextOfLatestToast());
        assertSame(recognizer, MainActivity.speechRecognizer);
        // Any other error listens again, with a new recogniser.
        shadowOf(recognizer).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        assertNotSame(recognizer, MainActivity.speechRecognizer);

        // The recogniser built after the last error is the one that switching off must destroy.
        recognizer = MainActivity.speechRecognizer;
        voiceSwitch(activity).setChecked(false);
        assertEquals("Aisha is Offline. Thanks.", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(recognizer).isDestroyed());
    }

    @Test
    public void voiceOnAtStartBuildsTheFirstRecognizer() {
        // A null recogniser with the flag already on acts as a start with voice enabled, so
        // startMain must build a listening recogniser.
        MainActivity.speechRecognizer = null;
        MainActivity.speechEnabled = true;
        Screens.startMain();
        assertTrue(shadowOf(MainActivity.speechRecognizer).getLastRecognizerIntent() != null);
    }

    @Test
    public void commandsOnTheWebScreen() {
        MainActivity activity = Screens.startMain();
        voiceSwitch(activity).setChecked(true);
        // The web screen listens from its start.
        WebFragment web = Screens.openTile(activity, 3);

        // On the web screen, commands act on the WebView already shown, so the same web object is
        // checked each time.
        Screens.say("search cats");
        assertEquals("https://www.google.com/search?q=cats", Screens.loadedUrl(web));
        Screens.say("search https://example.com/");
        assertEquals("https://example.com/", Screens.loadedUrl(web));
        // Two history entries make page2 the current URL, so the reload from refresh shows up as
        // page2.
        shadowOf(web.binding.webView).pushEntryToHistory("https://www.google.com/");
        shadowOf(web.binding.webView).pushEntryToHistory("https://www.google.com/page2");
        Screens.say("refresh");
        assertEquals("https://www.google.com/page2", Screens.loadedUrl(web));
        Screens.say("share");
        assertEquals(Intent.ACTION_SEND, shadowOf(activity).getNextStartedActivity().getAction());
        // "go back" and "next" call goBack and goForward on the WebView, each once.
        Screens.say("go back");
        assertEquals(1, shadowOf(web.binding.webView).getGoBackInvocations());
        Screens.say("next");
        assertEquals(1, shadowOf(web.binding.webView).getGoForwardInvocations());
        Screens.say("home");
        assertTrue(Screens.shown(activity) instanceof HomeFragment);
    }
}
