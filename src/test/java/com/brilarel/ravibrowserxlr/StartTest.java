/*
 * Launches the app through its launcher intent and follows it from the splash screen's start
 * button to the home screen, checking the home title and tile count. The steps must run in this
 * order. The cache-flag check on b.e.e.d_2.a.g needs the first splash to be set up already. The
 * closing warning is only logged because that first splash already ran the init.
 */
package com.brilarel.ravibrowserxlr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as its launcher does; run alone, it prints what the home screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startLeadsFromSplashToHomeScreen() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start and resume, so the splash's own startup code has finished
        // before the next assertion.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Before the SDK's init the cache flag is stored.
        assertEquals(List.of("ALL"), b.e.e.d_2.a.g.get("Facebook_IS_CacheFlag"));

        splash.findViewById(R.id.start_btn).performClick();
        // Robolectric records the intent but starts nothing, so the test pops it here and builds
        // MainActivity from it below.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        HomeFragment home = (HomeFragment) Screens.shown(main);
        // Counts the views with a nameTv id, one per tile, so the 71 below must follow any change
        // to the tile list.
        int tiles = Screens.tiles(home.binding.recyclerView).size();
        System.out.println("Home screen: title \"" + main.getActionBar().getTitle() + "\", " + tiles + " site tiles");
        assertEquals("Home", main.getActionBar().getTitle());
        assertEquals(71, tiles);

        // A splash made after the init only warns.
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // ShadowLog keeps every log line of the test, so a prefix of the message is enough to find
        // the warning.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("setMetaData must be called prior to Init")));
    }
}
