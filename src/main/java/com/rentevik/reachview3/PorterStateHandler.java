/*
 * Renders a PorterState onto the import bottom sheet. It stores the state on the fragment, then,
 * once the view exists, toggles the progress and button rows and fills the message and confirm
 * button for that kind of state. Closed dismisses the dialog instead.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.TextView;

import com.rentevik.reachview3.entities.porter.CSVParserException;
import com.rentevik.reachview3.entities.porter.ImporterException;

/**
 * Shows the import sheet's state: the offer, the progress (no buttons while it runs), the
 * number of points saved, or the error, with "Show list" for the lines that failed.
 */
public final class PorterStateHandler {
    public final PorterBottomSheetFragment fragment;

    public PorterStateHandler(PorterBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    public void render(PorterState state) {
        // The state is kept on the fragment even when there is no view yet, because it is assigned
        // before the null check.
        fragment.state = state;
        View root = fragment.getView();
        if (root == null) {
            return;
        }
        FragmentPorterBottomSheetBinding binding = fragment.getViewBinding3();
        TextView message = root.findViewById(R.id.porterMessage);
        View progress = root.findViewById(R.id.porterProgress);
        View buttons = root.findViewById(R.id.porterButtons);
        progress.setVisibility(state instanceof PorterState.InProgress ? View.VISIBLE : View.GONE);
        buttons.setVisibility(state instanceof PorterState.InProgress ? View.GONE : View.VISIBLE);
        // The confirm button is made visible again on every render because Done and some Failed
        // renders hide it. Without this reset, a later Idle would keep it hidden.
        binding.confirmButton.setVisibility(View.VISIBLE);
        if (state instanceof PorterState.Idle) {
            message.setText(R.string.porter_offer);
            binding.confirmButton.setText(R.string.porter_continue);
            binding.confirmButton.setOnClickListener(new PorterSheetClickListener(1, fragment));
        } else if (state instanceof PorterState.InProgress) {
            message.setText(R.string.porter_in_progress);
        } else if (state instanceof PorterState.Done) {
            int count = ((PorterState.Done) state).outcome.count;
            // The count both picks the plural form and fills the text, so 12 selects the form for
            // 12 and shows 12.
            message.setText(fragment.getResources().getQuantityString(R.plurals.porter_imported, count, count));
            binding.cancelButton.setText(R.string.porter_close);
            binding.confirmButton.setVisibility(View.GONE);
        } else if (state instanceof PorterState.Failed) {
            ImportOutcome.Failure failure = ((PorterState.Failed) state).outcome;
            Throwable error = failure.error;
            // An ImporterException supplies its own user message; any other error falls back to
            // the generic invalid-file text.
            message.setText(error instanceof ImporterException ? ((ImporterException) error).getUserMessage()
                    : fragment.getString(R.string.importer_error_invalid_file));
            binding.cancelButton.setText(R.string.porter_close);
            // Only invalid CSV lines have a list to show, so only then does the confirm button
            // stay, relabelled to open that list.
            if (error instanceof CSVParserException.InvalidLines) {
                binding.confirmButton.setText(R.string.porter_show_list);
                binding.confirmButton.setOnClickListener(new ImportConfirmClickListener(failure, fragment));
            } else {
                binding.confirmButton.setVisibility(View.GONE);
            }
        } else if (state instanceof PorterState.Closed) {
            fragment.dismissDialog();
        }
    }
}
