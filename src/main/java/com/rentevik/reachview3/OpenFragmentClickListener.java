/*
 * Handles a click in the project info bottom sheet by clearing its fragment focus and then opening
 * a Porter bottom sheet for that sheet's project as a child dialog.
 */
package com.rentevik.reachview3;

import android.net.Uri;
import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class OpenFragmentClickListener implements View.OnClickListener {

  public final ProjectInfoBottomSheetFragment activity;

  public OpenFragmentClickListener(ProjectInfoBottomSheetFragment activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    CollectionUtils.clearFragmentFocus(activity);

    final class OpenFragmentAction extends Lambda
        implements Function0 {
      @Override
      public Object invoke() {
        PorterBottomSheetFragment dialog
            = PorterBottomSheetFragment.Companion.newInstance(
            activity.projectId,
            Uri.EMPTY,
            null
        );
        // The dialog cannot be dismissed by a back press or by touching outside it.
        dialog.setCancelable(false);
        dialog.show(
            activity.getChildFragmentManager(),
            PorterBottomSheetFragment.class.getSimpleName()
        );

        return Unit.INSTANCE;
      }

      public OpenFragmentAction() { super(0); }
    }

    // Showing the dialog is wrapped in an action and handed to runIfNotStateSaved instead of being
    // done directly here.
    CollectionUtils.runIfNotStateSaved(activity, new OpenFragmentAction());
  }
}
