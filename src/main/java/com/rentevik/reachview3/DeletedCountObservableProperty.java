/*
 * Holds the adapter's deleted-project count and, after each change, asks PresentedProjectsAdapter
 * to redraw the bin row.
 */
package com.rentevik.reachview3;

import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

public final class DeletedCountObservableProperty extends ObservableProperty {
	public final Object initialValue;
	public final PresentedProjectsAdapter adapter;

	public DeletedCountObservableProperty(final Object o, final Object value, final PresentedProjectsAdapter adapter) {
		super(value);
		this.initialValue = o;
		this.adapter = adapter;
	}

	@Override
	public void afterChange(final KProperty property, final Object o, final Object o2) {
		((Number) o2).intValue();
		((Number) o).intValue();
		final PresentedProjectsAdapter adapter = this.adapter;
		// The last position is always the bin row, because getItemCount adds one to the project
		// count.
		adapter.notifyItemChanged(adapter.getItemCount() - 1);
	}
}
