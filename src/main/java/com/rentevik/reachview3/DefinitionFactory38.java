/*
 * Returns a new SurveyStateReducer with no constructor arguments on each call to n, after casting
 * the receiver to gw3 and the second argument to zv3.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory38 extends ub3 implements bb3 {
    public static final DefinitionFactory38 INSTANCE = new DefinitionFactory38();

    public DefinitionFactory38() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$factory = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        return new SurveyStateReducer();
    }
}
