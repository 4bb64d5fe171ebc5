/*
 * Forwards each item given to accept on to the wrapped Consumer1 and ignores what apply returns.
 */
package com.rentevik.reachview3;

import androidx.annotation.NonNull;

public final class ValueConsumer3 implements ItemConsumer {

	@NonNull
	public final Consumer1 consumer;

	@Override
	public final void accept(Object t) {
		consumer.apply(t);
	}

	public ValueConsumer3(@NonNull Consumer1 consumer) {
		this.consumer = consumer;
	}
}
