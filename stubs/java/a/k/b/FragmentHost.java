// Stand-in for the AndroidX FragmentHostCallback of a FragmentActivity (a.k.b.p.j_2.a):
// field f is the wrapper around the activity's framework FragmentManager.
package a.k.b;

import android.app.Activity;

public final class FragmentHost {
    public final FragmentManagerWrapper f;

    public FragmentHost(Activity activity) {
        f = new FragmentManagerWrapper(activity::getFragmentManager);
    }
}
