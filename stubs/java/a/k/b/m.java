// Stand-in for AndroidX Fragment (obfuscated a.k.b.m), built on the framework android.app.Fragment.
// The framework callbacks call the obfuscated steps: onCreate -> M, onCreateView -> P,
// onViewCreated -> f0, onResume -> b0, onPause -> X, onDestroyView -> Q (all overridable no-ops).
// g() is the activity, k() the context, y() the resources, j() the child fragment manager;
// field i mirrors the arguments. No other field or nested class, so subclasses' names stay intact.
package a.k.b;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m extends Fragment {
    public Bundle i;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        i = args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        M(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return P(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        f0(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        b0();
    }

    @Override
    public void onPause() {
        super.onPause();
        X();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Q();
    }

    public void M(Bundle savedInstanceState) {
    }

    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void f0(View view, Bundle savedInstanceState) {
    }

    public void b0() {
    }

    public void X() {
    }

    public void Q() {
    }

    public p g() {
        Activity activity = getActivity();
        return activity instanceof p ? (p) activity : null;
    }

    public Context k() {
        return getContext();
    }

    public Resources y() {
        return getResources();
    }

    public FragmentManagerWrapper j() {
        return new FragmentManagerWrapper(this::getChildFragmentManager);
    }
}
