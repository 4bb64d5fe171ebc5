package com.rentevik.reachview3;

/** Named only by LoggerWrapperFactory, which builds it: the constructor it calls and nothing more. */
public final class LoggerWrapper {
    public final ErrorListViewModel navigator;

    public LoggerWrapper(ErrorListViewModel navigator) {
        this.navigator = navigator;
    }
}
