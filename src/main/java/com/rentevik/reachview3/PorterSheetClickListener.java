/*
 * Handles the porter sheet's buttons according to kind. Kind 0 only dismisses the owner fragment.
 * Kind 1 first sends a Confirm intent with the fragment's project id and the Default import
 * request, then dismisses. Other kinds throw a NullPointerException.
 */
package com.rentevik.reachview3;

import android.view.View;

public final class PorterSheetClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public PorterSheetClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }

            ((PorterBottomSheetFragment) this.owner).intents.onNext(new PorterIntent.Confirm(((PorterBottomSheetFragment) this.owner).projectId, ImportRequest.Default.INSTANCE));
            ((PorterBottomSheetFragment) this.owner).dismissDialog();
            return;
        }

        ((PorterBottomSheetFragment) this.owner).dismissDialog();
    }
}
