package com.rentevik.reachview3;

/**
 * A ticker's count (from 0) as the seconds recorded so far (from 1).
 */
public final class TickTransform extends LambdaBase implements Transform {
    public static final TickTransform INSTANCE = new TickTransform();

    public TickTransform() {
        super(1);
    }

    @Override
    public Object invoke(Object tick) {
        return (int) (((Long) tick) + 1L);
    }
}
