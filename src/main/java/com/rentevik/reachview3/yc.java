package com.rentevik.reachview3;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * A DialogFragment under the short member names its subclasses use: j the arguments, k0 the
 * dialog, I the "super called" flag, l0 whether the view is gone; V/p0/l0() stand for
 * onCreateView/onViewCreated/onStart, J0 for dismissing (from the dialog's own dismiss or not) and
 * D for getString.
 */
public abstract class yc extends DialogFragment {
    public Bundle j;
    public Dialog k0;
    public boolean I;
    public boolean l0;

    public View V(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void p0(View view, Bundle savedInstanceState) {
    }

    public void l0() {
        this.I = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return V(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.j = getArguments();
        this.l0 = false;
        p0(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.k0 = getDialog();
        l0();
    }

    @Override
    public void onDestroyView() {
        this.l0 = true;
        super.onDestroyView();
    }

    /** Dismisses the dialog; after the dialog dismissed itself only the fragment is removed. */
    public void J0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (fromOnDismiss) {
            if (isAdded() && !getParentFragmentManager().isStateSaved()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        } else if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public String D(int resId) {
        return getString(resId);
    }
}
