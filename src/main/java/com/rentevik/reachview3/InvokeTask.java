/*
 * Task that invokes its stored action each time runOnce is called and then returns -1; only
 * identifier and instant reach the base class.
 */
package com.rentevik.reachview3;

import androidx.annotation.NonNull;

public final class InvokeTask extends AbstractTask {

	@NonNull
	public final Thunk action;

	@Override
	public long runOnce() {
		action.invoke();
		return -1L;
	}

	public InvokeTask(@NonNull Thunk action, @NonNull String logPrefix, boolean logSuccess, @NonNull String identifier, boolean instant) {
		super(identifier, instant);
		this.action = action;
	}
}
