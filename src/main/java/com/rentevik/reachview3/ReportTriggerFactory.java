/*
 * Creates a ReportTrigger from the receiver's ErrorListViewModel, and
 * SoundSettingsViewModelFactory requests ReportTrigger by class.
 */
package com.rentevik.reachview3;

public final class ReportTriggerFactory extends ub3 implements bb3 {
    public static final ReportTriggerFactory INSTANCE = new ReportTriggerFactory();

    public ReportTriggerFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // The lookup passes a null qualifier, as every ErrorListViewModel request in this package
        // does.
        return new ReportTrigger((ErrorListViewModel) scope.c(fc3.a(ErrorListViewModel.class), null, null));
    }
}
