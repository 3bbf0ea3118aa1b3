/*
 * Robolectric tests of the home screen, run through the Screens helpers. The grid lays out its
 * tiles four to a row, and a tile opens its site in the web screen. Going home and tapping a
 * second tile passes through the interstitial path. A search opens a query URL, or shows a toast
 * when the text is blank.
 */
package com.brilarel.ravibrowserxlr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The home grid of sites and the search box. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Gives screen coordinates as x then y; the grid checks compare rows by y and columns by x.
     */
    private static int[] onScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    @Test
    public void tilesStandFourToARowAndOpenTheirSite() {
        MainActivity activity = Screens.startMain();
        HomeFragment home = (HomeFragment) Screens.shown(activity);
        List<View> tiles = Screens.tiles(home.binding.recyclerView);
        assertEquals(71, tiles.size());
        // Tiles 1 to 3 share tile 0's y, and each lies right of the one before, so the first row
        // holds four tiles.
        for (int i = 1; i < 4; i++) {
            assertEquals(onScreen(tiles.get(0))[1], onScreen(tiles.get(i))[1]);
            assertTrue(onScreen(tiles.get(i))[0] > onScreen(tiles.get(i - 1))[0]);
        }
        // Tile 4 starts a new row below tile 0, in the same column.
        assertTrue(onScreen(tiles.get(4))[1] > onScreen(tiles.get(0))[1]);
        assertEquals(onScreen(tiles.get(0))[0], onScreen(tiles.get(4))[0]);

        // Opening tile 3 loads its site and sets the action bar title to Web.
        WebFragment web = Screens.openTile(activity, 3);
        assertEquals("https://www.google.com/", Screens.loadedUrl(web));
        assertEquals("Web", activity.getActionBar().getTitle());

        // The next tap goes through the interstitial, which finds no ad, and still opens.
        web.navigateHome();
        home = (HomeFragment) Screens.shown(activity);
        web = Screens.openTile(activity, 1);
        // After this second tap the progress dialog is closed and showad is stored as false.
        assertFalse(home.progressDialog.isShowing());
        assertFalse(home.appPreferences.preferences.getBoolean("showad", true));
        assertEquals("https://www.amazon.in/?tag=sampleaff-21&ascsubtag=com.xonbrowser.browserxo", Screens.loadedUrl(web));
    }

    @Test
    public void searchOpensTheQueryAndRefusesABlankOne() {
        MainActivity activity = Screens.startMain();
        HomeFragment home = (HomeFragment) Screens.shown(activity);
        home.binding.searchEditText.setText("cats");
        home.binding.searchBtn.performClick();
        assertEquals("https://www.google.com/search?q=cats", Screens.loadedUrl((WebFragment) Screens.shown(activity)));

        ((WebFragment) Screens.shown(activity)).navigateHome();
        home = (HomeFragment) Screens.shown(activity);
        home.binding.searchEditText.setText("dogs");
        // The keyboard search action must open the query just as the button does.
        home.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("https://www.google.com/search?q=dogs", Screens.loadedUrl((WebFragment) Screens.shown(activity)));

        ((WebFragment) Screens.shown(activity)).navigateHome();
        home = (HomeFragment) Screens.shown(activity);
        // Whitespace-only text counts as blank. The button and the keyboard action each show a
        // toast, two in all, and the home screen stays.
        home.binding.searchEditText.setText("   ");
        home.binding.searchBtn.performClick();
        assertEquals("Empty search", ShadowToast.getTextOfLatestToast());
        home.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(Screens.shown(activity) instanceof HomeFragment);
    }
}
