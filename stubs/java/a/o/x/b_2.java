// Stand-in for AndroidX ActionBarOnDestinationChangedListener (obfuscated a.o.x.b_2): on each
// destination change it titles the activity's framework action bar with the destination label and
// shows Up unless the destination (or a graph holding it) is top-level.
package a.o.x;

import a.o.k;

import android.app.ActionBar;
import android.os.Bundle;

import androidx.navigation.NavController;

public class b_2 implements a_2 {
    private final a.b.c.k activity;
    private final c_2 configuration;

    public b_2(a.b.c.k activity, c_2 configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void a(NavController controller, k destination, Bundle arguments) {
        ActionBar actionBar = activity.getActionBar();
        if (actionBar == null) {
            return;
        }
        if (destination.label != null) {
            actionBar.setTitle(destination.label);
        }
        boolean topLevel = false;
        for (k node = destination; node != null && !topLevel; node = node.d) {
            topLevel = configuration.topLevelDestinationIds.contains(node.e);
        }
        actionBar.setDisplayHomeAsUpEnabled(!topLevel);
    }
}
