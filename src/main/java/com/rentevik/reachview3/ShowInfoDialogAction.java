/*
 * A deferred action that opens a non-cancelable GridDownloadBottomSheet on the fragment's manager.
 * It unpacks up to three optional name pairs into six text arguments, passing null for both halves
 * of any missing pair, and tags the dialog with the sheet's class simple name.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ShowInfoDialogAction extends Lambda implements Function0 {
    public final PresentedProjectsFragment target;
    public final ActionType dialogType;
    public final NamePair primaryText;
    public final NamePair secondaryText;
    public final NamePair tertiaryText;

    @Override
    public Object invoke() {
        // Example: with only primaryText set, the second and third arguments get its first and
        // second values, and the other four text arguments are null.
        GridDownloadBottomSheet dialog = GridDownloadBottomSheet.Companion.newInstance(this.dialogType, this.primaryText != null ? this.primaryText.first : null, this.primaryText != null ? this.primaryText.second : null, this.secondaryText != null ? this.secondaryText.first : null, this.secondaryText != null ? this.secondaryText.second : null, this.tertiaryText != null ? this.tertiaryText.first : null, this.tertiaryText != null ? this.tertiaryText.second : null, true);
        // With cancelable off, a back press or a tap outside cannot dismiss the sheet.
        dialog.setCancelable(false);
        dialog.show(this.target.r().manager, GridDownloadBottomSheet.class.getSimpleName());
        return Unit.INSTANCE;
    }

    public ShowInfoDialogAction(PresentedProjectsFragment presentedProjectsFragment, ActionType actionType, NamePair pair, NamePair pair2, NamePair pair3) {
        super(0);
        this.target = presentedProjectsFragment;
        this.dialogType = actionType;
        this.primaryText = pair;
        this.secondaryText = pair2;
        this.tertiaryText = pair3;
    }
}
