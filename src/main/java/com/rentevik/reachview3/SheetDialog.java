package com.rentevik.reachview3;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The dialog of the app's bottom sheets: Material's bottom-sheet dialog in the fragment's theme
 * (its window holds the sheet and the touch_outside view the sheets listen on).
 */
public final class SheetDialog extends BottomSheetDialog {
    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
