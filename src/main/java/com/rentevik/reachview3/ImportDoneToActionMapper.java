package com.rentevik.reachview3;

/**
 * A finished import becomes Done for its project.
 */
public final class ImportDoneToActionMapper implements Mapper<Object, ImporterInfoAction> {
    public static final ImportDoneToActionMapper INSTANCE = new ImportDoneToActionMapper();

    @Override
    public ImporterInfoAction apply(Object event) {
        return new ImporterInfoAction.Done(((PorterEvent.Imported) event).projectId);
    }
}
