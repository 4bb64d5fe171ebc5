/*
 * View binding whose root is a LinearLayout; bind casts the given view and wraps it, so a view of
 * any other type throws ClassCastException.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.LinearLayout;

import org.jetbrains.annotations.NotNull;

public class LinearBinding implements ViewBinding {

	@NotNull
	public final LinearLayout root;

	public LinearBinding(@NotNull LinearLayout root) {
		this.root = root;
	}

	@NotNull
	public static LinearBinding bind(@NotNull View view) {
		LinearLayout root = (LinearLayout) view;
		return new LinearBinding(root);
	}
}
