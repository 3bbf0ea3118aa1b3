// Stand-in for AndroidX NavDestination: one node of the navigation graph, with its id and parent
// graph; the other public fields are filled by the graph reader in NavHostFragment (class name,
// label, argument defaults, actions).
package androidx.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NavDestination {
    private int id;
    NavGraph parent;

    /** Fragment class shown for this destination (android:name), or null. */
    public String className;
    /** Display label (android:label), or null. */
    public CharSequence label;
    /** Declared argument defaults (argument android:defaultValue). */
    public final Bundle defaultArguments = new Bundle();
    /** Action id to destination id, for the actions declared on this node. */
    public final Map<Integer, Integer> actionDestinationIds = new HashMap<>();

    /** A deep-link match: the destination and its arguments. */
    public static class DeepLinkMatch {
        private final NavDestination destination;
        private final Bundle matchingArgs;

        public DeepLinkMatch(NavDestination destination, Bundle matchingArgs) {
            this.destination = destination;
            this.matchingArgs = matchingArgs;
        }

        public NavDestination getDestination() {
            return destination;
        }

        public Bundle getMatchingArgs() {
            return matchingArgs;
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public NavGraph getParent() {
        return parent;
    }

    /** The given arguments with this destination's declared defaults added underneath. */
    public Bundle addInDefaultArgs(Bundle arguments) {
        Bundle merged = new Bundle(defaultArguments);
        if (arguments != null) {
            merged.putAll(arguments);
        }
        return merged;
    }

    /** The ids from the root graph down to this destination. */
    public int[] buildDeepLinkIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (NavDestination node = this; node != null; node = node.parent) {
            ids.add(0, node.id);
        }
        int[] result = new int[ids.size()];
        for (int n = 0; n < result.length; n++) {
            result[n] = ids.get(n);
        }
        return result;
    }

    /** Deep-link match; the graphs here declare no deep links, so there is never a match. */
    public DeepLinkMatch matchDeepLink(NavDeepLinkRequest request) {
        return null;
    }

    /** The resource name of an id, or the number when it is not a resource. */
    public static String getDisplayName(Context context, int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException notFound) {
            return Integer.toString(id);
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(id) + ")"
                + (label != null ? " label=" + label : "")
                + (className != null ? " class=" + className : "");
    }
}
