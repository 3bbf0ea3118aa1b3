// Stand-in for AndroidX Navigation's view lookup (obfuscated a.h.b.e_2, Navigation.findNavController):
// walks from a view up through its parents to the nav host's root view, which carries its
// NavController as its view tag.
package a.h.b;

import android.view.View;
import android.view.ViewParent;

import androidx.navigation.NavController;

public final class e_2 {
    private e_2() {
    }

    public static NavController s(View view) {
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

    public static NavController r(View view) {
        NavController controller = s(view);
        if (controller == null) {
            throw new IllegalStateException("View " + view + " does not have a NavController set");
        }
        return controller;
    }
}
