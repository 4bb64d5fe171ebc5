/*
 * Turns any exit-click emission, whatever its value, into the single wizard Close event.
 */
package com.rentevik.reachview3;

public final class ExitClickMapper<T, R> implements s03 {
	public static final ExitClickMapper INSTANCE = new ExitClickMapper<>();

	@Override
	public Object apply(Object unit) {
		return NtripServerWizardEvent.Close.INSTANCE;
	}
}
