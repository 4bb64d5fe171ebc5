/*
 * Lets callers fill params with a dismiss listener at any time before show.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * An alert dialog builder whose dismiss listener is set through params.
 */
public final class DialogBuilder extends AlertDialog.Builder {
    public final Params params = new Params();

    public DialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public AlertDialog show() {
        // Applied at show time, so a listener assigned to params after the builder was made still
        // reaches the dialog; a null listener leaves it without one.
        setOnDismissListener(params.dismissListener);
        return super.show();
    }

    public static final class Params {
        public DialogInterface.OnDismissListener dismissListener;
    }
}
