/*
 * Holds the two text buttons of a bottom sheet whose root is a LinearLayout; bind finds both by id
 * under the given view and builds the holder, or throws if either is absent.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binds fragment_porter_bottom_sheet.
 */
public final class FragmentPorterBottomSheetBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView cancelButton;

    public final TextView confirmButton;

    public FragmentPorterBottomSheetBinding(LinearLayout root, TextView cancelButton,
            TextView confirmButton) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Looks the views up by id in field order; the first one missing stops the bind and is named
     * in the exception.
     */
    public static FragmentPorterBottomSheetBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the shared error path, with id
        // still set to the view that was missing; reaching the return means both lookups
        // succeeded.
        missingId: {
            id = R.id.cancelButton;
            TextView cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.confirmButton;
            TextView confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }
            // The cast assumes rootView itself is the LinearLayout, so any other root type fails
            // here with ClassCastException, not with the missing-view message.
            return new FragmentPorterBottomSheetBinding((LinearLayout) rootView, cancelButton,
                    confirmButton);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
