package com.rentevik.reachview3;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The Material alert-dialog builder under its short name: i sets the content view, g the negative
 * and h the positive button, f builds and shows the dialog.
 */
public class e92 extends MaterialAlertDialogBuilder {

    public e92(Context context, int themeResId) {
        super(context, themeResId);
    }

    public e92 i(View view) {
        setView(view);
        return this;
    }

    public e92 g(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }

    public e92 h(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    public AlertDialog f() {
        return show();
    }
}
