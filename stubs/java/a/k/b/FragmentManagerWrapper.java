// Stand-in for the AndroidX FragmentManager as the app calls it: H(id) finds a fragment by id,
// L() lists the added fragments. Both delegate to a framework android.app.FragmentManager,
// looked up on each call.
package a.k.b;

import android.app.Fragment;
import android.app.FragmentManager;

import java.util.List;
import java.util.function.Supplier;

public final class FragmentManagerWrapper {
    private final Supplier<FragmentManager> managerSource;

    public FragmentManagerWrapper(Supplier<FragmentManager> managerSource) {
        this.managerSource = managerSource;
    }

    public m H(int id) {
        Fragment found = managerSource.get().findFragmentById(id);
        return found instanceof m ? (m) found : null;
    }

    public List<Fragment> L() {
        return managerSource.get().getFragments();
    }
}
