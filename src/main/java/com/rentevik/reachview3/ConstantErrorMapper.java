package com.rentevik.reachview3;

/**
 * A function which always returns a constant value.
 */
public final class ConstantErrorMapper<T, R> implements s03 {

    /**
     * The same object is returned from every apply call and may be null.
     */
    public final Object value;

    public ConstantErrorMapper(Object value) {
        this.value = value;
    }

    /**
     * Return the constant value.
     *
     * @param t the value to ignore
     * @return the constant value
     */
    @Override
    public Object apply(Object t) {
        return value;
    }
}
