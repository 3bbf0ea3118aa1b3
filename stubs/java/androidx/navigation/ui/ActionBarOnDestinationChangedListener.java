// Stand-in for AndroidX ActionBarOnDestinationChangedListener: on each destination change it titles
// the activity's framework action bar with the destination label and shows Up unless the destination
// (or a graph holding it) is top-level.
package androidx.navigation.ui;

import android.app.ActionBar;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public class ActionBarOnDestinationChangedListener implements NavController.OnDestinationChangedListener {
    private final AppCompatActivity activity;
    private final AppBarConfiguration configuration;

    public ActionBarOnDestinationChangedListener(AppCompatActivity activity, AppBarConfiguration configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        ActionBar actionBar = activity.getActionBar();
        if (actionBar == null) {
            return;
        }
        if (destination.label != null) {
            actionBar.setTitle(destination.label);
        }
        boolean topLevel = false;
        for (NavDestination node = destination; node != null && !topLevel; node = node.getParent()) {
            topLevel = configuration.topLevelDestinationIds.contains(node.getId());
        }
        actionBar.setDisplayHomeAsUpEnabled(!topLevel);
    }
}
