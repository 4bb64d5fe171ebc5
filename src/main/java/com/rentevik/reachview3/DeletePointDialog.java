package com.rentevik.reachview3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

public final class DeletePointDialog extends BaseDialogFragment {
    /**
     * Resolved on first use under the qualifier "SetPointToDeletion", with synchronized lazy
     * initialisation.
     */
    public final LazyValue viewModel = CollectionUtils.lazyOf(LazyMode.SYNCHRONIZED, new ViewModelResolver(this, new NamedValue("SetPointToDeletion"), null));

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        String pointName;
        LayoutInflater inflater = LayoutInflater.from(getHostContext());
        PointDialogBinding binding = PointDialogBinding.inflate(inflater);
        Bundle arguments = this.arguments;
        // Missing arguments or a missing "pointName" show an empty name in the message.
        if (arguments == null || (pointName = arguments.getString("pointName")) == null) {
            pointName = "";
        }
        binding.message.setText(getHostResources().getString(com.rentevik.reachview3.R.string.delete_point_dialog_placeholder, pointName));
        DialogCompat.Builder builder = new DialogCompat.Builder(requireHostContext(), com.rentevik.reachview3.R.style.AlertDialogTheme);
        builder.setView(binding.root);
        builder.setTitle(com.rentevik.reachview3.R.string.delete_point_permanently_dialog);
        // Delete only sends an empty event to the shared channel; the deletion itself happens
        // wherever that channel is observed.
        builder.setPositiveButton(getStringResource(com.rentevik.reachview3.R.string.common_action_delete), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                ((EventChannel2) viewModel.getValue()).send(EmptyValue.INSTANCE);
            }
        });
        // Cancel uses the shared listener, which cancels the dialog.
        builder.setNegativeButton(getStringResource(com.rentevik.reachview3.R.string.common_action_cancel), CancelClickListener.INSTANCE);
        return builder.create();
    }
}
