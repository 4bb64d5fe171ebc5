package com.rentevik.reachview3;

/**
 * The import sheet hands its invalid lines to the error list: the info screen goes away.
 */
public final class ImportHideFilter implements ItemFilter2<Object> {
    public static final ImportHideFilter INSTANCE = new ImportHideFilter();

    @Override
    public boolean matches(Object event) {
        return event instanceof UiEvent3.ShowList;
    }
}
