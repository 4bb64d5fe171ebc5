/*
 * Singleton mapper whose function is always the shared ValueFormatters.DOUBLE_TO_STRING formatter,
 * returned unchanged on each call.
 */
package com.rentevik.reachview3;

public final class DoubleStringMapper extends MapperBase<Double, String> {
    public static final DoubleStringMapper INSTANCE = new DoubleStringMapper();

    @Override
    public BaseFunction<Double, String> getFunction() {
        BaseFunction<Double, String> transform = ValueFormatters.DOUBLE_TO_STRING;
        return transform;
    }
}
