/*
 * Holds a version string, set to a fixed value or, in the masked constructor, chosen by bit 0.
 */
package com.rentevik.reachview3;

public final class AppVersion {
	public final String version;

	public AppVersion() {
		this.version = "3.1";
	}

	public AppVersion(String version, int mask) {
		// The version argument is replaced either way: bit 0 set gives the fixed value, clear
		// gives null (mask 2 yields null).
		if ((mask & 1) != 0) {
			version = "3.1";
		} else {
			version = null;
		}

		this.version = version;
	}
}
