/*
 * Handles the confirm click after a failed import. It sends the invalid CSV lines, tagged with the
 * project id, to the view model's event channel as a list to show, then closes the bottom sheet.
 */
package com.rentevik.reachview3;

import android.view.View;

import com.rentevik.reachview3.entities.porter.CSVParserException;

import java.util.ArrayList;

public final class ImportConfirmClickListener implements View.OnClickListener {
    public final ImportOutcome.Failure holder;
    public final PorterBottomSheetFragment fragment;

    @Override
    public final void onClick(View view) {
        ActionStore actionHelper = (ActionStore)this.fragment.viewModelLazy.getValue();
        String it = this.fragment.projectId;
        // Expects the failure's error to be an InvalidLines exception; any other error type fails
        // the cast with ClassCastException.
        ArrayList<ImportError> value = ((CSVParserException.InvalidLines)this.holder.error).lines;
        actionHelper.events.emit(new UiEvent3.ShowList(it, value));
        this.fragment.dismiss();
    }

    public ImportConfirmClickListener(ImportOutcome.Failure holder, PorterBottomSheetFragment fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }
}
