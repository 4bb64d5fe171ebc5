/*
 * Supplies an ErrorListPresenter built on the ErrorListViewModel fetched from the receiver.
 */
package com.rentevik.reachview3;

public final class ErrorListPresenterFactory extends ub3 implements bb3 {
    public static final ErrorListPresenterFactory INSTANCE = new ErrorListPresenterFactory();

    public ErrorListPresenterFactory() {
        // The value 2 passed up to ub3 equals the number of parameters that n declares.
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        return new ErrorListPresenter((ErrorListViewModel) scope.c(fc3.a(ErrorListViewModel.class), null, null));
    }
}
