/*
 * Three wizard actions extend this base: a loaded project result held as an optional name pair, an
 * error handle, and a chosen CRS list selection mode. Each subclass calls the
 * DefaultConstructorMarker constructor, which only delegates to the no-argument one.
 */
package com.rentevik.reachview3;

public abstract class SurveyProjectWizardAction implements ImportEvent {

    public SurveyProjectWizardAction() {
    }

    public SurveyProjectWizardAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class ProjectLoadedAction extends SurveyProjectWizardAction {
        public final Optional2<NamePair> result;

        public ProjectLoadedAction(Optional2<NamePair> optional) {
            super(null);
            this.result = optional;
        }
    }

    public static final class ErrorAction extends SurveyProjectWizardAction {
        public final Handle error;

        public ErrorAction(Handle throwable) {
            super(null);
            error = throwable;
        }
    }

    public static final class CrsTypeAction extends SurveyProjectWizardAction {
        public final CRSListSelectionMode crsType;

        public CrsTypeAction(CRSListSelectionMode crsTypePage) {
            super(null);
            this.crsType = crsTypePage;
        }

        public CrsTypeAction() {
            // The no-argument form uses CRSListSelectionMode.Default.INSTANCE.
            this(CRSListSelectionMode.Default.INSTANCE);
        }

        // Bit 1 of the mask selects the default page, otherwise the given page is used
        public CrsTypeAction(CRSListSelectionMode crsTypePage, int i) {
            // A mask of 1 gives Default even when a page is passed, while a mask of 0 keeps
            // crsTypePage.
            this((i & 1) != 0 ? CRSListSelectionMode.Default.INSTANCE : crsTypePage);
        }
    }
}
