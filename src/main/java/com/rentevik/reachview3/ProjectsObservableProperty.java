package com.rentevik.reachview3;

import java.util.List;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

public final class ProjectsObservableProperty extends ObservableProperty {
	public final Object initialValue;
	public final PresentedProjectsAdapter adapter;

	public ProjectsObservableProperty(final Object o, final Object value, final PresentedProjectsAdapter adapter) {
		super(value);
		this.initialValue = o;
		this.adapter = adapter;
	}

	@Override
	public void afterChange(final KProperty property, final Object o, final Object o2) {
		final List list = (List) o2;
		final List list2 = (List) o;
		final PresentedProjectsAdapter adapter = this.adapter;
		// Diffs the old list (o) against the new (o2) and dispatches per-row inserts, removes and
		// changes. The bin row stays after all project positions, so those positions line up.
		DiffCalculator.calculate(new SettingsDiffCallback(ProjectDiffCallback.BY_ID, list2, list, ProjectDiffCallback.BY_CONTENT))
				.dispatchUpdatesTo(new AdapterUpdateListener(adapter));
	}
}
