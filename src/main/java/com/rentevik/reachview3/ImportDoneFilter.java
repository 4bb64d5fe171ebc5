package com.rentevik.reachview3;

/**
 * The import sheet has added points to a project.
 */
public final class ImportDoneFilter implements ItemFilter2<Object> {
    public static final ImportDoneFilter INSTANCE = new ImportDoneFilter();

    @Override
    public boolean matches(Object event) {
        return event instanceof PorterEvent.Imported;
    }
}
