package com.rentevik.reachview3;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

/**
 * Base of the log download sheet, a BottomSheetFragment.
 */
public abstract class BaseBottomSheetFragment extends BottomSheetFragment {
    public BaseBottomSheetFragment() {
    }

    /**
     * Default-argument form. Every caller passes mask bit 1, which leaves the flag at its default.
     */
    public BaseBottomSheetFragment(boolean flag, int mask) {
        super(flag, mask);
    }

    public final void putArguments(Bundle arguments) {
        setArguments(arguments);
    }

    public final void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
