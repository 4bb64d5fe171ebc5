package com.rentevik.reachview3;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A slot holding one handle at a time; the handle can be swapped (DisposableStates.replace), and
 * stopping the slot stops whichever handle it holds then, and any put in later.
 */
public final class ReplaceableDisposable extends AtomicReference<OnDismissListener> implements OnDismissListener {

    public ReplaceableDisposable() {
    }

    public ReplaceableDisposable(OnDismissListener initial) {
        lazySet(initial);
    }

    @Override
    public void onDismiss() {
        DisposableHelper.dispose(this);
    }
}
