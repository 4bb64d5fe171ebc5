package com.rentevik.reachview3;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStore;

/**
 * Fragment with its own scope, k(): opened on first use, linked to the scope of its activity when
 * that activity has one, and closed when the fragment is destroyed. l() is the fragment's
 * ViewModelStore.
 *
 * <p>The app's fragments also override the lifecycle under its short names (n0 for onStart, o0
 * for onStop, p0 for onViewCreated...) and call framework members under short names (x0 for
 * requireContext, r for getChildFragmentManager, K for the view...). This class maps both: each
 * framework callback first runs the framework's own code and then the short-named hook, which
 * does nothing unless a fragment overrides it.
 */
public abstract class cv3 extends Fragment implements fw3 {
    private gw3 scope;

    /**
     * Set by the hooks as the framework's mCalled flag would be. The framework's check has already
     * passed when a hook runs, so nothing reads these.
     */
    public boolean I;
    public boolean mCalled;
    public boolean started;

    /**
     * The fragment's arguments under the names the screens read, kept in step with setArguments.
     */
    public Bundle mArguments;
    public Bundle arguments;
    public Bundle j_2;

    /** The fragment's view, from onViewCreated until onDestroyView. */
    public View K;

    /**
     * The fragment manager this fragment is attached to, while attached: for a child of a cv3 the
     * same FragmentHost as the parent's r().
     */
    public FragmentHost v;

    private FragmentHost childHost;

    public cv3(int layoutId) {
        super(layoutId);
    }

    /**
     * Default-argument form. Every caller passes mask bit 2, which leaves the scope flag at its
     * default.
     */
    public cv3(int layoutId, boolean initialiseScope, int mask) {
        this(layoutId);
    }

    @Override
    public final gw3 k() {
        if (this.scope == null) {
            this.scope = KoinHelpers.koinOf(this).scopeRegistry.createComponentScope(this);
        }
        return this.scope;
    }

    public final ViewModelStore l() {
        return getViewModelStore();
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        mArguments = args;
        arguments = args;
        j_2 = args;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        v = parent instanceof cv3 ? ((cv3) parent).r() : new FragmentHost(getParentFragmentManager());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        v = null;
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        P(childFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        R(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        K = view;
        if (getActivity() instanceof ScopeOwner) {
            k().linkTo(((ScopeOwner) getActivity()).getEngine());
        }
        p0(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        n0();
    }

    @Override
    public void onResume() {
        super.onResume();
        l0();
    }

    @Override
    public void onPause() {
        super.onPause();
        g0();
    }

    @Override
    public void onStop() {
        super.onStop();
        o0();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        m0(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        K = null;
        X();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.scope != null) {
            this.scope.close();
            this.scope = null;
        }
    }

    /** onAttachFragment hook. */
    public void P(Fragment childFragment) {
    }

    /** onCreate hook. */
    public void R(Bundle savedInstanceState) {
    }

    /** onViewCreated hook. */
    public void p0(View view, Bundle savedInstanceState) {
    }

    /** onStart hook. */
    public void n0() {
    }

    /** onResume hook. */
    public void l0() {
    }

    /** onPause hook. */
    public void g0() {
    }

    /** onStop hook. */
    public void o0() {
    }

    /** onSaveInstanceState hook. */
    public void m0(Bundle outState) {
    }

    /** onDestroyView hook. */
    public void X() {
    }

    public final Context x0() {
        return requireContext();
    }

    public final Context s() {
        return getContext();
    }

    public final FragmentActivity v0() {
        return requireActivity();
    }

    public final String D(int resId) {
        return getString(resId);
    }

    public final Resources A() {
        return getResources();
    }

    /** The child fragment manager, as one FragmentHost for the fragment's life. */
    public final FragmentHost r() {
        if (childHost == null) {
            childHost = new FragmentHost(getChildFragmentManager());
        }
        return childHost;
    }

    /** The child fragment manager, as dialogs are shown in it (dialog.P0(z(), tag)). */
    public final FragmentManager z() {
        return getChildFragmentManager();
    }

    public final void C0(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    public final ViewModelStore getOwner() {
        return getViewModelStore();
    }

    public final ViewModelStore getStoreOwner() {
        return getViewModelStore();
    }

    /** The host activity as a NavigationHost, or null when the app's CompatActivity does not host it. */
    public final NavigationHost getHostActivity() {
        FragmentActivity activity = requireActivity();
        return activity instanceof NavigationHost ? (NavigationHost) activity : null;
    }
}
