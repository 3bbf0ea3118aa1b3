// Stand-in for AndroidX NavDestination (obfuscated a.o.k): one node of the navigation graph.
// e is its id, d its parent graph; the other public fields are filled by the graph reader in
// NavHostFragment (class name, label, argument defaults, actions).
package a.o;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class k {
    public int e;
    public m d;

    /** Fragment class shown for this destination (android:name), or null. */
    public String className;
    /** Display label (android:label), or null. */
    public CharSequence label;
    /** Declared argument defaults (argument android:defaultValue). */
    public final Bundle defaultArguments = new Bundle();
    /** Action id to destination id, for the actions declared on this node. */
    public final Map<Integer, Integer> actionDestinationIds = new HashMap<>();

    /** A deep-link match: the destination c and its arguments d. */
    public static class a_2 {
        public final k c;
        public final Bundle d;

        public a_2(k destination, Bundle arguments) {
            c = destination;
            d = arguments;
        }
    }

    /** The given arguments with this destination's declared defaults added underneath. */
    public Bundle a(Bundle arguments) {
        Bundle merged = new Bundle(defaultArguments);
        if (arguments != null) {
            merged.putAll(arguments);
        }
        return merged;
    }

    /** The ids from the root graph down to this destination. */
    public int[] b() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (k node = this; node != null; node = node.d) {
            ids.add(0, node.e);
        }
        int[] result = new int[ids.size()];
        for (int n = 0; n < result.length; n++) {
            result[n] = ids.get(n);
        }
        return result;
    }

    /** Deep-link match; the graphs here declare no deep links, so there is never a match. */
    public a_2 e(j request) {
        return null;
    }

    /** The resource name of an id, or the number when it is not a resource. */
    public static String d(Context context, int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException notFound) {
            return Integer.toString(id);
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(e) + ")"
                + (label != null ? " label=" + label : "")
                + (className != null ? " class=" + className : "");
    }
}
