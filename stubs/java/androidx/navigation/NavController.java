// Stand-in for AndroidX NavController: holds the graph, the back stack (top last, graph root not
// included) and the destination-changed listeners. navigate() follows an action, popBackStack()
// goes Up; each change is handed to the nav host (which shows the entry's fragment) and then to
// every listener.
package androidx.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class NavController {
    public final Context context;
    public final Activity activity;
    public NavGraph graph;
    public final Deque<NavBackStackEntry> backStack = new ArrayDeque<>();
    public final List<OnDestinationChangedListener> onDestinationChangedListeners = new CopyOnWriteArrayList<>();
    private final Consumer<NavBackStackEntry> entryShower;

    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
    }

    /** entryShower shows an entry's destination (the nav host's child fragment); may be null. */
    public NavController(Context context, Consumer<NavBackStackEntry> entryShower) {
        this.context = context;
        Context unwrapped = context;
        while (unwrapped instanceof ContextWrapper && !(unwrapped instanceof Activity)) {
            unwrapped = ((ContextWrapper) unwrapped).getBaseContext();
        }
        activity = unwrapped instanceof Activity ? (Activity) unwrapped : null;
        this.entryShower = entryShower;
    }

    /** Sets the graph and puts its start destination, with its default arguments, on the back stack. */
    public void setGraph(NavGraph graph) {
        this.graph = graph;
        backStack.clear();
        NavDestination start = startOf(graph);
        backStack.addLast(new NavBackStackEntry(start, start.addInDefaultArgs(null)));
    }

    /** The current destination: the top of the back stack, or the graph when it is empty. */
    public NavDestination getCurrentDestination() {
        NavBackStackEntry top = backStack.peekLast();
        return top != null ? top.getDestination() : graph;
    }

    /** How many destinations the back stack holds. */
    public int getDestinationCountOnBackStack() {
        return backStack.size();
    }

    /** Follows the directions' action from the current destination (or goes to a destination id). */
    public void navigate(NavDirections directions) {
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        int actionId = directions.getActionId();
        NavDestination current = getCurrentDestination();
        Integer destinationId = null;
        for (NavDestination node = current; node != null && destinationId == null; node = node.getParent()) {
            destinationId = node.actionDestinationIds.get(actionId);
        }
        NavDestination destination = find(destinationId != null ? destinationId : actionId);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation action/destination "
                    + NavDestination.getDisplayName(context, actionId)
                    + " cannot be found from the current destination " + current);
        }
        destination = startOf(destination);
        NavBackStackEntry entry = new NavBackStackEntry(destination,
                destination.addInDefaultArgs(directions.getArguments()));
        backStack.addLast(entry);
        changedTo(entry);
    }

    /** Pops the top entry and shows the one below; false when nothing can be popped. */
    public boolean popBackStack() {
        if (backStack.size() <= 1) {
            return false;
        }
        backStack.removeLast();
        changedTo(backStack.peekLast());
        return true;
    }

    private void changedTo(NavBackStackEntry entry) {
        if (entryShower != null) {
            entryShower.accept(entry);
        }
        for (OnDestinationChangedListener listener : onDestinationChangedListeners) {
            listener.onDestinationChanged(this, entry.getDestination(), entry.getArguments());
        }
    }

    private static NavDestination startOf(NavDestination destination) {
        NavDestination node = destination;
        while (node instanceof NavGraph) {
            NavGraph nestedGraph = (NavGraph) node;
            NavDestination start = nestedGraph.findNode(nestedGraph.getStartDestination());
            if (start == null) {
                throw new IllegalStateException("Graph " + nestedGraph + " has no start destination "
                        + nestedGraph.getStartDestination());
            }
            node = start;
        }
        return node;
    }

    private NavDestination find(int id) {
        ArrayDeque<NavDestination> pending = new ArrayDeque<>();
        pending.add(graph);
        while (!pending.isEmpty()) {
            NavDestination node = pending.poll();
            if (node.getId() == id) {
                return node;
            }
            if (node instanceof NavGraph) {
                for (NavDestination child : (NavGraph) node) {
                    pending.add(child);
                }
            }
        }
        return null;
    }
}
