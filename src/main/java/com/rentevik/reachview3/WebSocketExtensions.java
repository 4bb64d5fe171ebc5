/*
 * Immutable value holding WebSocket per-message deflate extension settings, with equality, hashing
 * and a text form over all six fields. The two window bit fields are nullable Integers, and null
 * compares equal only to null.
 */
package com.rentevik.reachview3;

import androidx.annotation.Nullable;

public final class WebSocketExtensions {

	public final boolean perMessageDeflate;
	@Nullable
	public final Integer clientMaxWindowBits;
	public final boolean clientNoContextTakeover;
	@Nullable
	public final Integer serverMaxWindowBits;
	public final boolean serverNoContextTakeover;
	public final boolean unknownValues;

	public WebSocketExtensions(boolean perMessageDeflate, @Nullable Integer clientMaxWindowBits, boolean clientNoContextTakeover, @Nullable Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues) {
		this.perMessageDeflate = perMessageDeflate;
		this.clientMaxWindowBits = clientMaxWindowBits;
		this.clientNoContextTakeover = clientNoContextTakeover;
		this.serverMaxWindowBits = serverMaxWindowBits;
		this.serverNoContextTakeover = serverNoContextTakeover;
		this.unknownValues = unknownValues;
	}

	/**
	 * No-argument form: every flag false and both window bit fields null.
	 */
	public WebSocketExtensions() {
		this(false, null, false, null, false, false);
	}

	@Override
	public boolean equals(@Nullable Object other) {
		// Identity short-circuits to true; otherwise the other object must be a
		// WebSocketExtensions and all six fields must match.
		if (this != other) {
			if (other instanceof WebSocketExtensions) {
				WebSocketExtensions that = (WebSocketExtensions) other;
				// Window bits go through Equality.areEqual so two nulls match, while the booleans
				// compare directly.
				if (perMessageDeflate == that.perMessageDeflate &&
						Equality.areEqual(clientMaxWindowBits, that.clientMaxWindowBits) &&
						clientNoContextTakeover == that.clientNoContextTakeover &&
						Equality.areEqual(serverMaxWindowBits, that.serverMaxWindowBits) &&
						serverNoContextTakeover == that.serverNoContextTakeover &&
						unknownValues == that.unknownValues)
					return true;
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		// Each field is added and the running total multiplied by 31, with booleans as 1 or 0 and
		// a null Integer as 0. Example: only perMessageDeflate true gives 31 to the fifth power,
		// 28629151, while the all-default value hashes to 0.
		int result = (this.perMessageDeflate ? 1 : 0) * 31;
		Integer clientBits = this.clientMaxWindowBits;
		result = (result + (clientBits != null ? clientBits.hashCode() : 0)) * 31;
		result = (result + (this.clientNoContextTakeover ? 1 : 0)) * 31;
		Integer serverBits = this.serverMaxWindowBits;
		result = (result + (serverBits != null ? serverBits.hashCode() : 0)) * 31;
		result = (result + (this.serverNoContextTakeover ? 1 : 0)) * 31;
		return result + (this.unknownValues ? 1 : 0);
	}

	@Override
	public String toString() {
		// Lists all six fields in constructor order; the last field and the closing text are
		// passed to Outlines.finish.
		return Outlines.finish(Outlines.builder("WebSocketExtensions(perMessageDeflate=").append(this.perMessageDeflate)
				.append(", clientMaxWindowBits=").append(this.clientMaxWindowBits)
				.append(", clientNoContextTakeover=").append(this.clientNoContextTakeover)
				.append(", serverMaxWindowBits=").append(this.serverMaxWindowBits)
				.append(", serverNoContextTakeover=").append(this.serverNoContextTakeover)
				.append(", unknownValues="), this.unknownValues, ")");
	}
}
