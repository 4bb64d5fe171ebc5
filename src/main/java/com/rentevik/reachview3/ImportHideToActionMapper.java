package com.rentevik.reachview3;

/**
 * Replaces the info screen of its project with the list of the lines the import sheet refused.
 */
public final class ImportHideToActionMapper implements Mapper<Object, ImporterInfoAction> {
    public final ImporterInfoFragment fragment;

    public ImportHideToActionMapper(ImporterInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ImporterInfoAction apply(Object event) {
        return new ImporterInfoAction.ShowErrors(fragment.projectId, ((UiEvent3.ShowList) event).items);
    }
}
