/*
 * Wraps a bound TextView as a one-argument function. Invoking it casts the argument to
 * CharSequence, sets it as the text and returns Unit.
 */
package com.rentevik.reachview3;

import android.widget.TextView;
import kotlin.Unit;

public final class TextViewTextSetter extends FunctionReference implements Transform {

    @Override
    public Object invoke(Object p1) {
        CharSequence text = (CharSequence) p1;
        ((TextView) receiver).setText(text);
        return Unit.INSTANCE;
    }

    public TextViewTextSetter(TextView textView) {
        super(1, textView, TextView.class, "setText", "setText(Ljava/lang/CharSequence;)V", 0);
    }
}
