/*
 * Opens a tapped site from the home grid, switching the stored "showad" flag on each tap between
 * opening it directly and opening it after an interstitial.
 */
package app.ui;

import android.view.View;

import com.brilarel.ravibrowserxlr.HomeFragment;

public final class ShowAdToggleListener implements View.OnClickListener {
    public final SiteAdapter holder;
    public final SiteItem item;

    public ShowAdToggleListener(SiteAdapter holder, SiteItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The cast assumes the adapter was built with an OnSiteClickListener. Any other
        // SiteClickListener throws ClassCastException here.
        HomeFragment fragment = ((OnSiteClickListener) holder.clickListener).fragment;
        // The flag defaults to false. Tap 1 stores true and opens the link directly, tap 2 stores
        // false and shows the interstitial first, and the cycle repeats.
        if (fragment.appPreferences.preferences.getBoolean("showad", false)) {
            fragment.appPreferences.put("showad", Boolean.FALSE);
            fragment.showInterstitialThenOpen(item.url);
        } else {
            fragment.appPreferences.put("showad", Boolean.TRUE);
            fragment.openLink(item.url);
        }
    }
}
