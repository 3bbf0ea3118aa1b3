// Stand-in for the AndroidX FragmentController held by a FragmentActivity (a.k.b.p.j_2):
// field a is the host, whose field f wraps the activity's framework FragmentManager.
package a.k.b;

import android.app.Activity;

public final class ActivityFragments {
    public final FragmentHost a;

    public ActivityFragments(Activity activity) {
        a = new FragmentHost(activity);
    }
}
