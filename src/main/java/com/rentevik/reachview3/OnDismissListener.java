/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package com.rentevik.reachview3;

public interface OnDismissListener {
	void onDismiss();
}
