package com.rentevik.reachview3;

import android.view.View;

/**
 * Hands the edited name and description back to the collector sheet (the dialog's
 * "EventBusEditCollectorPoint") and closes the dialog; an empty name keeps the dialog open.
 */
public final class SavePointClickListener implements View.OnClickListener {
    public final CollectorEditPointDialog dialog;
    public final FragmentCollectorEditPointDialogBinding binding;

    public SavePointClickListener(CollectorEditPointDialog dialog, FragmentCollectorEditPointDialogBinding binding) {
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        String name = String.valueOf(binding.pointNameInput.getText()).trim();
        if (name.isEmpty()) {
            binding.collapsedHintTextInputLayout.setErrorEnabled(true);
            binding.collapsedHintTextInputLayout.setError(dialog.getString(R.string.collector_point_name_error));
            return;
        }
        String description = String.valueOf(binding.pointDescriptionInput.getText()).trim();
        ((o53) dialog.eventBus$delegate.getValue()).b(new Pair2<>(name, description));
        dialog.J0(false, false);
    }
}
