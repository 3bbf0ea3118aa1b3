// Stand-in for AndroidX NavHostFragment, built on the Fragment stand-in. Inflated from a
// <fragment app:navGraph="@xml/..."> tag, it reads the graph XML, makes its NavController (start
// destination on the back stack by the time the fragment is created), tags its root view with the
// controller for Navigation, and shows each back-stack entry as a child fragment in an inner container.
package androidx.navigation.fragment;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Unlike the library's NavHostFragment, this one never reads savedInstanceState, so the back stack
 * is not restored across recreation. It also ignores app:defaultNavHost, so system Back is not
 * routed to its controller.
 */
public class NavHostFragment extends androidx.fragment.app.Fragment {
    private int graphResourceId;
    private int childContainerId;
    private NavController navController;

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        int attrId = context.getResources().getIdentifier("navGraph", "attr", context.getPackageName());
        if (attrId != 0) {
            TypedArray values = context.obtainStyledAttributes(attrs, new int[] {attrId});
            graphResourceId = values.getResourceId(0, 0);
            values.recycle();
        }
        for (int n = 0; graphResourceId == 0 && n < attrs.getAttributeCount(); n++) {
            if ("navGraph".equals(attrs.getAttributeName(n))) {
                graphResourceId = attrs.getAttributeResourceValue(n, 0);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        childContainerId = View.generateViewId();
        navController = new NavController(getActivity(), entry -> showEntry(entry, false));
        if (graphResourceId != 0) {
            navController.setGraph(readGraph(getResources(), graphResourceId));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getContext());
        FrameLayout childContainer = new FrameLayout(getContext());
        childContainer.setId(childContainerId);
        root.addView(childContainer, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The controller goes in the plain view tag here, whereas the library stores it under its
        // own keyed tag id and leaves the plain tag free for the app.
        root.setTag(navController);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getChildFragmentManager().findFragmentById(childContainerId) == null && !navController.backStack.isEmpty()) {
            showEntry(navController.backStack.peekLast(), true);
        }
    }

    /**
     * Replaces the shown child fragment with a new one for the entry's destination and arguments:
     * at once for the first entry (this fragment's view exists then, so the child manager finds the
     * container), on the next main-loop turn when navigating, as the library does, so the fragment
     * that asked to navigate stays attached until its callback returns.
     */
    private void showEntry(NavBackStackEntry entry, boolean now) {
        String className = entry.getDestination().className;
        if (className == null) {
            throw new IllegalStateException("Destination " + entry.getDestination() + " names no fragment class");
        }
        Fragment child;
        try {
            child = (Fragment) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create fragment " + className, e);
        }
        child.setArguments(entry.getArguments());
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction()
                .replace(childContainerId, child);
        if (now && getView() != null) {
            transaction.commitNow();
        } else {
            transaction.commit();
        }
    }

    /**
     * Reads a navigation graph XML resource: navigation (graph), any other element (destination),
     * argument (name/defaultValue) and action (id/destination). Attributes match by local name.
     */
    static NavGraph readGraph(Resources resources, int xmlId) {
        try (XmlResourceParser parser = resources.getXml(xmlId)) {
            NavGraph root = null;
            // For each open element, the destination it belongs to.
            ArrayList<NavDestination> open = new ArrayList<>();
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.END_TAG) {
                    open.remove(open.size() - 1);
                    continue;
                }
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                NavDestination enclosing = open.isEmpty() ? null : open.get(open.size() - 1);
                // deepLink elements are skipped here, with no effect on the destination, whereas
                // the library's NavInflater registers them on it.
                if ("argument".equals(tag) || "action".equals(tag) || "deepLink".equals(tag)) {
                    if (enclosing != null) {
                        readDetail(resources, parser, tag, enclosing);
                    }
                    open.add(enclosing);
                    continue;
                }
                // Every element other than navigation, include among them, becomes a plain
                // destination, whereas the library inflates the included graph in its place.
                NavDestination node = "navigation".equals(tag) ? new NavGraph() : new NavDestination();
                readDestination(resources, parser, node);
                if (enclosing instanceof NavGraph) {
                    ((NavGraph) enclosing).addDestination(node);
                } else if (root == null && node instanceof NavGraph) {
                    root = (NavGraph) node;
                }
                open.add(node);
            }
            if (root == null) {
                throw new IllegalArgumentException("Resource 0x" + Integer.toHexString(xmlId) + " holds no <navigation> graph");
            }
            return root;
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException("Cannot read navigation graph " + xmlId, e);
        }
    }

    private static void readDestination(Resources resources, XmlResourceParser parser, NavDestination node) {
        for (int n = 0; n < parser.getAttributeCount(); n++) {
            String name = parser.getAttributeName(n);
            int reference = parser.getAttributeResourceValue(n, 0);
            if ("id".equals(name)) {
                node.setId(reference);
            } else if ("name".equals(name)) {
                node.className = parser.getAttributeValue(n);
            } else if ("label".equals(name)) {
                node.label = reference != 0 ? resources.getText(reference) : parser.getAttributeValue(n);
            } else if ("startDestination".equals(name) && node instanceof NavGraph) {
                ((NavGraph) node).setStartDestination(reference);
            }
        }
    }

    private static void readDetail(Resources resources, XmlResourceParser parser, String tag, NavDestination enclosing) {
        String argumentName = null;
        String defaultValue = null;
        boolean hasDefault = false;
        int actionId = 0;
        int destinationId = 0;
        for (int n = 0; n < parser.getAttributeCount(); n++) {
            String name = parser.getAttributeName(n);
            int reference = parser.getAttributeResourceValue(n, 0);
            if ("name".equals(name)) {
                argumentName = parser.getAttributeValue(n);
            } else if ("defaultValue".equals(name)) {
                hasDefault = true;
                defaultValue = reference != 0 ? resources.getString(reference) : parser.getAttributeValue(n);
            } else if ("id".equals(name)) {
                actionId = reference;
            } else if ("destination".equals(name)) {
                destinationId = reference;
            }
        }
        if ("argument".equals(tag) && argumentName != null && hasDefault) {
            // Defaults are always stored as strings here, whereas the library's NavInflater
            // converts them by the argument's argType (integer, boolean and so on).
            enclosing.defaultArguments.putString(argumentName, defaultValue != null ? defaultValue : "");
        } else if ("action".equals(tag) && actionId != 0) {
            enclosing.actionDestinationIds.put(actionId, destinationId);
        }
    }
}
