/*
 * Consumer that ignores the Unit value it receives and answers every emission by calling the
 * fragment's static error handler with the owner given at construction.
 */
package com.rentevik.reachview3;

import kotlin.Unit;

public final class ErrorConsumer<T> implements ThrowingConsumer {
    public final PointInfoBottomSheetFragment owner;

    public ErrorConsumer(PointInfoBottomSheetFragment pointInfoBottomSheetFragment) {
        this.owner = pointInfoBottomSheetFragment;
    }

    @Override
    public void accept(Object obj) {
        Unit unit = (Unit) obj;
        PointInfoBottomSheetFragment.handleError(this.owner);
    }
}
