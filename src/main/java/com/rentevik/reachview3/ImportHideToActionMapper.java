package com.rentevik.reachview3;

/**
 * Leaves the info screen for its project when the import sheet hides it.
 */
public final class ImportHideToActionMapper implements Mapper<Object, ImporterInfoAction> {
    public final ImporterInfoFragment fragment;

    public ImportHideToActionMapper(ImporterInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ImporterInfoAction apply(Object event) {
        return new ImporterInfoAction.Back(fragment.projectId);
    }
}
