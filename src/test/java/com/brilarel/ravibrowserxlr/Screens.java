package com.brilarel.ravibrowserxlr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.ViewGroup;

import app.data.prefs.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app's screens and reads what they show, as a user would see it. */
final class Screens {
    private Screens() {
    }

    /** MainActivity after the agreement was accepted, so no dialog covers it. */
    static MainActivity startMain() {
        new AppPreferences(RuntimeEnvironment.getApplication(), "agree").put("IS_AGREE", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment shown in the navigation host. */
    static Fragment shown(MainActivity activity) {
        idle();
        return activity.getFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments().get(0);
    }

    /** The site tiles on screen, in order: each one holds a name. */
    static List<View> tiles(View view) {
        List<View> found = new ArrayList<>();
        if (view.getId() == R.id.nameTv) {
            found.add((View) view.getParent());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(tiles(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** Taps the home tile at this position and returns the web screen it opens. */
    static WebFragment openTile(MainActivity activity, int position) {
        HomeFragment home = (HomeFragment) shown(activity);
        tiles(home.binding.recyclerView).get(position).performClick();
        return (WebFragment) shown(activity);
    }

    static String loadedUrl(WebFragment web) {
        return shadowOf(web.binding.webView).getLastLoadedUrl();
    }

    /** Hands the recogniser a result, as if the user had said it. */
    static void say(String words) {
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(words)));
        shadowOf(MainActivity.speechRecognizer).triggerOnResults(results);
        idle();
    }
}
