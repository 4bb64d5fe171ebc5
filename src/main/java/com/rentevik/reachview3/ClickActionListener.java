/*
 * Routes a view click on the NTRIP profile list to a fragment action chosen by kind: 0 opens the
 * wizard with the default client target, 1 runs the fragment's back handling.
 */
package com.rentevik.reachview3;

import android.view.View;

public final class ClickActionListener implements View.OnClickListener {
	public final int kind;
	public final Object target;

	public ClickActionListener(final int kind, final Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(final View view) {
		switch (kind) {
		case 0: {
			final NtripProfileListFragment fragment
					= (NtripProfileListFragment) target;
			NtripProfileListFragment.dispatchOpenWizard(
					fragment, NtripClientTarget.Default.INSTANCE);
			return;
		}
		case 1: {
			final NtripProfileListFragment fragment
					= (NtripProfileListFragment) target;
			fragment.handleBackPress();
			return;
		}
		default: {
			// Any kind other than 0 or 1 throws a NullPointerException.
			throw null;
		}
		}
	}
}
