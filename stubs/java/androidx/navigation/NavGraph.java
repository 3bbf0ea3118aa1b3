// Stand-in for AndroidX NavGraph: a destination holding child destinations, with the id of its
// start destination; findNode finds a direct child, iterator() goes through the children.
package androidx.navigation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NavGraph extends NavDestination implements Iterable<NavDestination> {
    private int startDestinationId;
    private final List<NavDestination> children = new ArrayList<>();

    /** Adds a child destination and makes this graph its parent. */
    public void addDestination(NavDestination child) {
        child.parent = this;
        children.add(child);
    }

    public NavDestination findNode(int id) {
        for (NavDestination child : children) {
            if (child.getId() == id) {
                return child;
            }
        }
        return null;
    }

    public int getStartDestination() {
        return startDestinationId;
    }

    public void setStartDestination(int startDestinationId) {
        this.startDestinationId = startDestinationId;
    }

    @Override
    public Iterator<NavDestination> iterator() {
        return children.iterator();
    }
}
