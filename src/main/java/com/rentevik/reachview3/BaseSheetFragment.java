package com.rentevik.reachview3;

/**
 * Base of the import/export sheet, a BottomSheetFragment.
 */
public abstract class BaseSheetFragment extends BottomSheetFragment implements ContextHolder {
    public BaseSheetFragment() {
    }

    /**
     * Default-argument form. Every caller passes mask bit 1, which leaves the flag at its default.
     */
    public BaseSheetFragment(boolean flag, int mask) {
        super(flag, mask);
    }

    /**
     * A sheet has no scope of its own: it resolves from the container's root scope.
     */
    @Override
    public EngineScope getEngine() {
        return KoinHelpers.koinOf(this).getRootScope();
    }
}
