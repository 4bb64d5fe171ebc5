/*
 * Closed set of UI events under ImportEvent: four shared singletons that carry no data, and
 * Failure, which carries a DisplayMode cause.
 */
package com.rentevik.reachview3;

import androidx.annotation.NonNull;

public abstract class UiEvent2 implements ImportEvent {

	public UiEvent2() {
	}

	/**
	 * Every nested subtype calls this marker-taking constructor with null; the marker is ignored.
	 */
	public UiEvent2(ConstructorMarker marker) {
	}

	public static final class Dismiss extends UiEvent2 {

		@NonNull
		public static final Dismiss INSTANCE = new Dismiss();

		public Dismiss() {
			super(null);
		}
	}

	public static final class Confirm extends UiEvent2 {

		@NonNull
		public static final Confirm INSTANCE = new Confirm();

		public Confirm() {
			super(null);
		}
	}

	public static final class Retry extends UiEvent2 {

		@NonNull
		public static final Retry INSTANCE = new Retry();

		public Retry() {
			super(null);
		}
	}

	public static final class Failure extends UiEvent2 {

		/**
		 * Failure is the only subtype that holds data, so it is created per event instead of being
		 * shared like the others.
		 */
		@NonNull
		public final DisplayMode cause;

		public Failure(@NonNull DisplayMode cause) {
			super(null);
			this.cause = cause;
		}
	}

	public static final class Cancel extends UiEvent2 {

		@NonNull
		public static final Cancel INSTANCE = new Cancel();

		public Cancel() {
			super(null);
		}
	}
}
