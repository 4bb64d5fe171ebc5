/*
 * Supplies a RecyclerView with at most one row, the ellipsoidal height entry, whose presence
 * follows a filter query. selectedIndex serves as the item count: it starts at 1 and is set to 1
 * or 0 each time filterQueryProperty is assigned, after which the whole list is redrawn. A bound
 * row shows the label, is checked while sourceItems holds no value, hides its loading, error and
 * retry views, and sends clicks to a listener built from the binding, the loadable and the click
 * handler.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.Unit;

public final class CoordinateSystemAdapter extends RecyclerView.Adapter {

    public final Loadable<NamePair> sourceItems;
    public final Function0<Unit> clickHandler;
    public final ReadWriteProperty filterQueryProperty;
    public final String ellipsoidalHeightLabel;

    public static final KProperty[] PROPERTIES = {PropertyReferences.mutableProperty(
        CoordinateSystemAdapter.class,
        "filterQuery",
        "getFilterQuery()Ljava/lang/String;",
        0
    )};

    /**
     * Returned as the row count, so every assignment in this class is 0 or 1.
     */
    public int selectedIndex;

    public CoordinateSystemAdapter(Loadable<NamePair> sourceItems,
                                   Function0<Unit> clickHandler,
                                   Context context) {
        this.sourceItems = sourceItems;
        this.clickHandler = clickHandler;
        // Resolved once here for filter matching, while onBindViewHolder reads the same resource
        // again from the row's own context.
        ellipsoidalHeightLabel = context.getString(R.string.coordinate_system_ellipsoidal_height);

        // afterChange runs after each assignment to the query, not for the initial value, so the
        // constructor sets the count itself.
        filterQueryProperty = new ObservableProperty<String>("") {
            @Override
            public void afterChange(KProperty kProperty, String oldValue, String newValue) {
                // The single ellipsoidal height row is shown only while it matches the filter.
                selectedIndex =
                    Strings.contains(ellipsoidalHeightLabel, newValue, true) ?
                        1 :
                        0;
                // A full refresh is needed because the count can jump between 0 and 1, and without
                // a notification RecyclerView would keep a stale row count.
                notifyDataSetChanged();
            }
        };

        // Before any query is assigned, the row is shown.
        selectedIndex = 1;
    }

    @Override
    public int getItemCount() {
        return selectedIndex;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LayoutCoordinateSystemLoadablesBinding binding = ((ViewHolder) holder).binding;
        Loadable<NamePair> sourceItems = this.sourceItems;
        Function0 clickHandler = this.clickHandler;
        binding.name.setText(binding.root.getContext().getString(R.string.coordinate_system_ellipsoidal_height));
        // Checked exactly when getValue() returns null, so a loaded value leaves this row
        // unchecked.
        binding.selectedIndicator.setChecked(sourceItems.getValue() == null);
        ViewUtils.hide(binding.loading);
        // 8 is View.GONE, so error and retry take no space, while loading is hidden through
        // ViewUtils.hide.
        binding.error.setVisibility(8);
        binding.retry.setVisibility(8);

        // A new listener is made on each bind so it captures this row's binding and the current
        // handler.
        binding.root.setOnClickListener(new EllipsoidalHeightClickListener(binding, sourceItems, clickHandler));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LayoutCoordinateSystemLoadablesBinding binding = LayoutCoordinateSystemLoadablesBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final LayoutCoordinateSystemLoadablesBinding binding;

        public ViewHolder(LayoutCoordinateSystemLoadablesBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

    }

}
