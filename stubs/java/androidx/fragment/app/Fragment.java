// Stand-in for AndroidX Fragment, built on the framework android.app.Fragment, whose lifecycle
// methods (onCreate, onCreateView, onViewCreated, onResume, onPause, onDestroyView) and accessors
// (getActivity, getContext, getResources, getArguments, getChildFragmentManager) the app's fragments
// use under the same names.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
