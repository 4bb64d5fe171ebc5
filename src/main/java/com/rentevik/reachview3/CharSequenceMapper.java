/*
 * Maps an IndexRange to the matching slice of one fixed character sequence, using
 * InputHandler.subSequence.
 */
package com.rentevik.reachview3;

public final class CharSequenceMapper extends LambdaBase implements Consumer1 {
    public final CharSequence sequence;

    @Override
    public Object apply(Object o) {
        IndexRange range = (IndexRange) o;
        return InputHandler.subSequence(sequence, range);
    }

    public CharSequenceMapper(CharSequence sequence) {
        super(1);
        this.sequence = sequence;
    }

}
