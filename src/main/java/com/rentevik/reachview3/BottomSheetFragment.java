package com.rentevik.reachview3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelStore;

/**
 * Base of the app's bottom sheets, shown as dialogs by ConfirmDialogFragment. Like BaseFragment, it maps the framework callbacks to the
 * short-named hooks the sheets override (V for onCreateView, L for onActivityCreated, n0 for
 * onStart...) and gives the framework methods the short names the sheets call (M0 for
 * requireDialog, Q0 for dismiss...).
 */
public abstract class BottomSheetFragment extends ConfirmDialogFragment {
    public BottomSheetFragment() {
    }

    /**
     * Default-argument form. Every caller passes mask bit 1, which leaves the flag at its default.
     */
    public BottomSheetFragment(boolean flag, int mask) {
        this();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return V(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        L(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        p0(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        n0();
    }

    @Override
    public void onStop() {
        super.onStop();
        o0();
    }

    /** onCreateView hook; by default the framework's own view. */
    public View V(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /** onActivityCreated hook. */
    public void L(Bundle savedInstanceState) {
    }

    /** onViewCreated hook. */
    public void p0(View view, Bundle savedInstanceState) {
    }

    /** onStart hook. */
    public void n0() {
    }

    /** onStop hook. */
    public void o0() {
    }

    public final Dialog M0() {
        return requireDialog();
    }

    public final void Q0() {
        dismiss();
    }

    public final void B0(Bundle arguments) {
        setArguments(arguments);
    }

    public final void C0(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    public final Context x0() {
        return requireContext();
    }

    public final ViewModelStore l() {
        return getViewModelStore();
    }
}
