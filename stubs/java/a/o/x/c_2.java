// Stand-in for AndroidX AppBarConfiguration (obfuscated a.o.x.c_2): the top-level destination ids.
// The other three arguments (drawer, fallback Up listener, ...) are accepted and ignored; the app
// passes null for them.
package a.o.x;

import java.util.HashSet;
import java.util.Set;

public final class c_2 {
    public final Set<Integer> topLevelDestinationIds;

    public c_2(Set<Integer> topLevelDestinationIds, Object openableLayout, Object fallbackOnNavigateUpListener,
            Object unusedExtra) {
        this.topLevelDestinationIds = new HashSet<>(topLevelDestinationIds);
    }
}
