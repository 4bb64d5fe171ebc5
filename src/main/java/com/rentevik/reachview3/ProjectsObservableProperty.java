/*
 * Holds the adapter's project list and, after each change, diffs the old list against the new one
 * and sends the computed updates to the adapter. The nested callback adapts the two
 * ProjectDiffCallback functions and both lists to the diff calculator's position-based interface.
 */
package com.rentevik.reachview3;

import java.util.List;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function2;
import kotlin.properties.ObservableProperty;

public final class ProjectsObservableProperty extends ObservableProperty {
	public final Object initialValue;
	public final PresentedProjectsAdapter adapter;

	public ProjectsObservableProperty(final Object o, final Object value, final PresentedProjectsAdapter adapter) {
		// The second argument becomes the starting value; the first is only stored in
		// initialValue.
		super(value);
		this.initialValue = o;
		this.adapter = adapter;
	}

	@Override
	public void afterChange(final KProperty property, final Object o, final Object o2) {
		// o is the old value and o2 the new one, so list2 is the old list and list the new one;
		// the callback below takes the old list before the new.
		final List list = (List) o2;
		final List list2 = (List) o;
		final PresentedProjectsAdapter adapter = this.adapter;
		// Id equality decides which rows are the same project, and content equality whether a
		// matched row changed; the result reaches the adapter through AdapterUpdateListener.
		DiffCalculator.calculate(new SettingsDiffCallback(ProjectDiffCallback.BY_ID, list2, list, ProjectDiffCallback.BY_CONTENT))
				.dispatchUpdatesTo(new AdapterUpdateListener(adapter));
	}

	/**
	 * Looks up items by position in both lists, passes them to the two functions, and unboxes
	 * their Boolean results.
	 */
	public static final class SettingsDiffCallback extends ListDiff.Callback {
	    public final Function2 contentsTheSame;
	    public final Function2 itemsTheSame;
	    public final List newItems;
	    public final List oldItems;

	    public SettingsDiffCallback(Function2 itemsTheSame, List oldItems, List newItems, Function2 contentsTheSame) {
	        this.itemsTheSame = itemsTheSame;
	        this.oldItems = oldItems;
	        this.newItems = newItems;
	        this.contentsTheSame = contentsTheSame;
	    }

	    @Override
	    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
	        // Position indexes refer to the lists captured at construction, so the diff is
	        // computed against fixed snapshots of both lists.
	        return ((Boolean)
	                this.contentsTheSame.invoke(
	                        oldItems.get(oldItemPosition), newItems.get(newItemPosition))).booleanValue();
	    }

	    @Override
	    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
	        return ((Boolean)
	                itemsTheSame.invoke(
	                        oldItems.get(oldItemPosition), newItems.get(newItemPosition))).booleanValue();
	    }

	    @Override
	    public int getNewListSize() {
	        return newItems.size();
	    }

	    @Override
	    public int getOldListSize() {
	        return oldItems.size();
	    }
	}
}
