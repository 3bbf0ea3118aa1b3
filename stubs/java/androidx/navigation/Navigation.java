// Stand-in for AndroidX Navigation's NavController lookup from a view: walks from a view up through
// its parents to the nav host's root view, which carries its NavController as its view tag.
package androidx.navigation;

import android.view.View;
import android.view.ViewParent;

public final class Navigation {
    private Navigation() {
    }

    public static NavController findViewNavController(View view) {
        View current = view;
        while (current != null) {
            if (current.getTag() instanceof NavController) {
                return (NavController) current.getTag();
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    public static NavController findNavController(View view) {
        NavController controller = findViewNavController(view);
        if (controller == null) {
            throw new IllegalStateException("View " + view + " does not have a NavController set");
        }
        return controller;
    }
}
