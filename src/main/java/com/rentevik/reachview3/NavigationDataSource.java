package com.rentevik.reachview3;

/** Named only by DefinitionFactory24, which builds it: the constructor it calls and nothing more. */
public final class NavigationDataSource {
    public final NavigationController navigationController;
    public final ErrorListViewModel navigator;

    public NavigationDataSource(NavigationController navigationController, ErrorListViewModel navigator) {
        this.navigationController = navigationController;
        this.navigator = navigator;
    }
}
