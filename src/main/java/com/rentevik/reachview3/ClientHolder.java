/*
 * Holds one OutputTarget reference in a final field set once at construction.
 */
package com.rentevik.reachview3;

import androidx.annotation.NonNull;

public final class ClientHolder {

	@NonNull
	public final OutputTarget client;

	public ClientHolder(@NonNull OutputTarget client) {
		this.client = client;
	}
}
