package com.rentevik.reachview3;

/**
 * Definition of the screen navigator: one for the app, over the containers' router holder.
 */
public final class ErrorListViewModelFactory extends ub3 implements bb3 {
    public static final ErrorListViewModelFactory INSTANCE = new ErrorListViewModelFactory();

    public ErrorListViewModelFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object parameters) {
        gw3 scope = (gw3) receiver;
        return new ErrorListViewModel((RouterStoreHolder) scope.c(fc3.a(RouterStoreHolder.class), null, null));
    }
}
