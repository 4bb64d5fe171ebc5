/*
 * Function reference bound to one TextView: apply casts its argument to CharSequence, sets it as
 * the view's text and returns the unit value.
 */
package com.rentevik.reachview3;

import android.widget.TextView;

public final class TextViewSetter extends FunctionRef implements Consumer1 {

	@Override
	public Object apply(Object o) {
		CharSequence it = (CharSequence) o;
		((TextView) this.receiver).setText(it);
		return UnitValue.INSTANCE;
	}

	public TextViewSetter(TextView view) {
		super(1, view, TextView.class, "setText", "setText(Ljava/lang/CharSequence;)V", 0);
	}
}
