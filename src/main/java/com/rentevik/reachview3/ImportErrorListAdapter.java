/*
 * Shows import errors in a RecyclerView, one row per error with its line number, line content and
 * message. The error list sits behind an observable Kotlin delegate, and the whole list is redrawn
 * whenever that delegate receives a new list. Each row's view holder keeps a binding with three
 * text views that are filled in on bind.
 */
package com.rentevik.reachview3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;

public final class ImportErrorListAdapter extends RecyclerView.Adapter<ImportErrorListAdapter.ErrorViewHolder> {
    /**
     * Describes the errorList property; it is passed as the key whenever the delegate is read.
     */
    public static final KProperty[] delegatedProperties = {StringBuilders.mutableProperty(ImportErrorListAdapter.class, "errorList", "getErrorList()Ljava/util/ArrayList;", 0)};
    public final ReadWriteProperty errorListProperty;

    public static final class ErrorViewHolder extends RecyclerView.ViewHolder {
        public final ThreeTextBinding binding;

        public ErrorViewHolder(ThreeTextBinding threeTextBinding) {
            super(threeTextBinding.root);
            this.binding = threeTextBinding;
        }
    }

    public ImportErrorListAdapter() {
        // Starts empty, so getItemCount returns 0 until a list is assigned.
        ArrayList initialValue = new ArrayList();
        // Any replacement of the error list redraws the whole list.
        this.errorListProperty = new ObservableProperty(initialValue) {
            @Override
            public void afterChange(KProperty property, Object oldValue, Object newValue) {
                ArrayList newList = (ArrayList) newValue;
                ArrayList oldList = (ArrayList) oldValue;
                // Rebinds every row without comparing the old list to the new one.
                ImportErrorListAdapter.this.notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Reads through the delegate, so the count always follows the list currently assigned.
        return getErrorList2().size();
    }

    @Override
    public void onBindViewHolder(ErrorViewHolder errorViewHolder, int i) {
        ErrorViewHolder holder = errorViewHolder;
        ImportError item = getErrorList2().get(i);
        ThreeTextBinding threeTextBinding = holder.binding;
        // The line number is given as the format argument of a string resource, for example
        // lineNumber 12 fills that resource's placeholder with 12.
        threeTextBinding.thirdText.setText(threeTextBinding.root.getContext().getString(R.string.importer_csv_error_list_line_number, Integer.valueOf(item.lineNumber)));
        threeTextBinding.firstText.setText(item.lineContent);
        threeTextBinding.secondText.setText(item.errorMessage);
    }

    @Override
    public ErrorViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_import_error, parent, false);
        // i2 always holds the id currently being looked up, so if lineError is missing the
        // exception names R.id.lineError.
        int i2 = R.id.lineContent;
        TextView textView = (TextView) inflate.findViewById(R.id.lineContent);
        if (textView != null) {
            i2 = R.id.lineError;
            TextView textView2 = (TextView) inflate.findViewById(R.id.lineError);
            if (textView2 != null) {
                i2 = R.id.lineNumber;
                TextView textView3 = (TextView) inflate.findViewById(R.id.lineNumber);
                if (textView3 != null) {
                    ThreeTextBinding binding = new ThreeTextBinding((ConstraintLayout) inflate, textView, textView2, textView3);
                    return new ErrorViewHolder(binding);
                }
            }
        }
        // Reached only when one of the three views is absent from the inflated layout.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ArrayList<ImportError> getErrorList2() {
        // Changes made to the returned list in place do not go through the delegate, so they do
        // not trigger the redraw.
        return (ArrayList) this.errorListProperty.getValue(this, delegatedProperties[0]);
    }
}
