/*
 * Wraps the delivery of one published event to one subscriber as a Runnable, so the delivery can
 * be handed to any executor.
 */
package com.rentevik.reachview3;

import androidx.annotation.NonNull;

import java.util.Map;

public final class EntryDispatchTask implements Runnable {

	@NonNull
	public final Map.Entry entry;
	@NonNull
	public final PublishedEvent value;

	@Override
	public void run() {
		final Map.Entry localEntry = this.entry;
		PublishedEvent localVal = this.value;
		// The entry's key is the callback to call; the entry's value is not read here.
		EventCallback localSubscriber = (EventCallback) localEntry.getKey();
		localSubscriber.handle(localVal);
	}

	public EntryDispatchTask(@NonNull Map.Entry entry, @NonNull PublishedEvent value) {
		this.entry = entry;
		this.value = value;
	}
}
