// Stand-in for AndroidX NavBackStackEntry: a destination with its arguments.
package androidx.navigation;

import android.os.Bundle;

/**
 * Unlike AndroidX, holds no lifecycle, view models or saved state.
 */
public final class NavBackStackEntry {
    private final NavDestination destination;
    private final Bundle arguments;

    public NavBackStackEntry(NavDestination destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }

    public NavDestination getDestination() {
        return destination;
    }

    public Bundle getArguments() {
        return arguments;
    }
}
