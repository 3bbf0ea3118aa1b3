// Stand-in for AndroidX AppBarConfiguration: the top-level destination ids. The other three
// arguments (drawer, fallback Up listener, ...) are accepted and ignored; the app passes null for them.
package androidx.navigation.ui;

import java.util.HashSet;
import java.util.Set;

public final class AppBarConfiguration {
    public final Set<Integer> topLevelDestinationIds;

    public AppBarConfiguration(Set<Integer> topLevelDestinationIds, Object openableLayout,
            Object fallbackOnNavigateUpListener, Object unusedExtra) {
        this.topLevelDestinationIds = new HashSet<>(topLevelDestinationIds);
    }
}
