/*
 * Pushes each incoming character sequence into a TextInputView as a String, using the primary or
 * secondary text setter.
 */
package com.rentevik.reachview3;

public final class TextConsumer<T> implements ThrowingConsumer {
    // Selects which text setter of the target receives the input
    public final int wrappedValue;
    public final Object target;

    @Override
    public final void accept(Object obj) {
        // 0 sets the primary text and 1 the secondary text; any other value throws. target is cast
        // on every call, so a target that is not a TextInputView fails here.
        switch (wrappedValue) {
            case 0: {
                final String text = ((CharSequence) obj).toString();
                ((TextInputView) target).setPrimaryText(text);
                return;
            }
            case 1: {
                final String text2 = ((CharSequence) obj).toString();
                ((TextInputView) target).setSecondaryText(text2);
                return;
            }
            default:
                throw null;
        }
    }

    public TextConsumer(int wrappedValue, Object target) {
        this.wrappedValue = wrappedValue;
        this.target = target;
    }
}
