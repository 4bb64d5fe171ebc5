/*
 * Adapts a Consumer1 to ItemConsumer: accept forwards each item to apply and drops whatever apply
 * returns.
 */
package com.rentevik.reachview3;

import androidx.annotation.NonNull;

public final class ConsumerAdapter2 implements ItemConsumer {

	@NonNull
	public final Consumer1 consumer;

	@Override
	public final void accept(Object t) {
		this.consumer.apply(t);
	}

	public ConsumerAdapter2(@NonNull Consumer1 consumer) {
		this.consumer = consumer;
	}
}
