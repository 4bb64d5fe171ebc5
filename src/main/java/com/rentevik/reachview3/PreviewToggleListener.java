/*
 * Handles a click by flipping the bound preview toggle's checked state and then emitting
 * TogglePreview on the fragment's saveSubject. The view is updated before the action is emitted.
 */
package com.rentevik.reachview3;

import android.view.View;

public final class PreviewToggleListener implements View.OnClickListener {

    public final CollectorBottomSheetFragment presenter;
    public final FragmentCollectorBottomSheetBinding binding;

    @Override
    public final void onClick(View view) {
        boolean isChecked = this.binding.previewToggle.isChecked();
        this.binding.previewToggle.setChecked(!isChecked);
        this.presenter.saveSubject.emit(CollectorAction.TogglePreview.INSTANCE);
    }

    public PreviewToggleListener(CollectorBottomSheetFragment presenter, FragmentCollectorBottomSheetBinding binding) {
        this.presenter = presenter;
        this.binding = binding;
    }
}
