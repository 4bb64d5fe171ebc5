package com.rentevik.reachview3;

/** Named only by ErrorListPresenterFactory, which builds it: the constructor it calls and nothing more. */
public final class ErrorListPresenter {
    public final ErrorListViewModel navigator;

    public ErrorListPresenter(ErrorListViewModel navigator) {
        this.navigator = navigator;
    }
}
