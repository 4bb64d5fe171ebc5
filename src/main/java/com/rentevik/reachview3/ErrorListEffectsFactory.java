/*
 * Creates an ErrorListEffects around the ErrorListViewModel returned by c on the receiver for that
 * class.
 */
package com.rentevik.reachview3;

public final class ErrorListEffectsFactory extends ub3 implements bb3 {
    public static final ErrorListEffectsFactory INSTANCE = new ErrorListEffectsFactory();

    public ErrorListEffectsFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // Several factories in this package request ErrorListViewModel with this same
        // null-qualified lookup.
        return new ErrorListEffects((ErrorListViewModel) scope.c(fc3.a(ErrorListViewModel.class), null, null));
    }
}
