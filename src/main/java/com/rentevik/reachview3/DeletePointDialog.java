/*
 * Confirmation dialog for deleting a point. It builds an AlertDialog around an inflated message
 * view that names the point. The delete button sends a Unit event through a channel obtained
 * lazily through ViewModelResolver with the qualifier "SetPointToDeletion". Cancel only cancels
 * the dialog through the shared CancelClickListener.
 */
package com.rentevik.reachview3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;

public final class DeletePointDialog extends BaseDialogFragment {
    /**
     * Resolved once, under synchronization, the first time the delete button reads it, not when
     * the fragment is created.
     */
    public final LazyValue viewModel = CollectionUtils.lazyOf(LazyMode.SYNCHRONIZED, new ViewModelResolver(this, new NamedValue("SetPointToDeletion"), null));

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        String pointName;
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        PointDialogBinding binding = PointDialogBinding.inflate(inflater);
        Bundle arguments = this.arguments;
        // A missing arguments bundle or a missing "pointName" entry falls back to an empty name,
        // so the placeholder string still formats.
        if (arguments == null || (pointName = arguments.getString("pointName")) == null) {
            pointName = "";
        }
        binding.message.setText(getResources().getString(com.rentevik.reachview3.R.string.delete_point_dialog_placeholder, pointName));
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), com.rentevik.reachview3.R.style.AlertDialogTheme);
        builder.setView(binding.root);
        builder.setTitle(com.rentevik.reachview3.R.string.delete_point_permanently_dialog);
        builder.setPositiveButton(getString(com.rentevik.reachview3.R.string.common_action_delete), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                ((EventChannel2) viewModel.getValue()).send(Unit.INSTANCE);
            }
        });
        builder.setNegativeButton(getString(com.rentevik.reachview3.R.string.common_action_cancel), CancelClickListener.INSTANCE);
        return builder.create();
    }
}
