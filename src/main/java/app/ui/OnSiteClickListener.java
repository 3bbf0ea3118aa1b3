/*
 * Holds the home fragment so that ShowAdToggleListener can reach it through the adapter's
 * clickListener.
 */
package app.ui;

import com.brilarel.ravibrowserxlr.HomeFragment;

public final class OnSiteClickListener implements SiteAdapter.SiteClickListener {
    public final HomeFragment fragment;

    public OnSiteClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
