package com.rentevik.reachview3;

/**
 * Base of the import/export sheet, a BottomSheetFragment.
 */
public abstract class BaseSheetFragment extends BottomSheetFragment {
    public BaseSheetFragment() {
    }

    /**
     * Default-argument form. Every caller passes mask bit 1, which leaves the flag at its default.
     */
    public BaseSheetFragment(boolean flag, int mask) {
        super(flag, mask);
    }
}
