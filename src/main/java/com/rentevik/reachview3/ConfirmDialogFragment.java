/*
 * Dialog fragment that shows its content in a sheet dialog built from the fragment's context and
 * theme, and offers a dismiss method that closes it through the base fragment's internal
 * dismissal.
 */
package com.rentevik.reachview3;

import android.app.Dialog;
import android.os.Bundle;

public class ConfirmDialogFragment extends BaseDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new SheetDialog(getContext(), getTheme());
    }

    public void dismissDialog() {
        Dialog dialog = this.mDialog;
        if (dialog instanceof SheetDialog) {
            boolean hideable = ((SheetDialog) dialog).getBehavior().isHideable();
        }
        dismissInternal(false, false);
    }
}
