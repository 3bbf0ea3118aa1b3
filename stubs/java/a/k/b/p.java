// Stand-in for AndroidX FragmentActivity (obfuscated a.k.b.p): a framework Activity whose field
// j_2 reaches its framework FragmentManager through j_2.a.f (a FragmentManagerWrapper).
// It declares no other field or nested class, so subclasses' qualified names (a.*, b.*) stay intact.
package a.k.b;

import android.app.Activity;

public class p extends Activity {
    public final ActivityFragments j_2 = new ActivityFragments(this);
}
