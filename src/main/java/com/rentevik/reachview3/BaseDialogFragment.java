package com.rentevik.reachview3;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's dialogs. It keeps the dialog the fragment shows in mDialog and the arguments
 * in arguments, and offers dismissInternal: the parts of the framework's dialog fragment the
 * dialogs use directly.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * The dialog made by onCreateDialog, from the time the fragment builds its view until the view
     * is destroyed; null otherwise.
     */
    public Dialog mDialog;

    /**
     * The fragment's arguments, kept in step with setArguments.
     */
    public Bundle arguments;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        arguments = args;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        mDialog = getDialog();
        return inflater;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mDialog = null;
    }

    /**
     * Dismisses the dialog; allowStateLoss picks dismissAllowingStateLoss. The dialogs always pass
     * false for fromOnDismiss, the framework's flag for a dismissal started by the dialog itself.
     */
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** Shows the dialog in manager under tag (DialogFragment.show). */
    public final void P0(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
