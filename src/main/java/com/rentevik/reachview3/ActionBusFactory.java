/*
 * Two-argument callback that receives a KoinScope and an ArgumentResolver, ignores both, and
 * returns a new ActionBus on every call. FIRST and SECOND carry kinds 0 and 1, and both kinds
 * build the same object.
 */
package com.rentevik.reachview3;

public final class ActionBusFactory extends LambdaBase implements
        Callback2 {
    public static final ActionBusFactory FIRST = new ActionBusFactory(0);
    public static final ActionBusFactory SECOND = new ActionBusFactory(1);
    public final int kind;

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            KoinScope scope = (KoinScope) o;
            ArgumentResolver arguments = (ArgumentResolver) o1;
            return new ActionBus<>();
        }
        KoinScope scope = (KoinScope) o;
        ArgumentResolver arguments = (ArgumentResolver) o1;
        return new ActionBus<>();
    }

    public ActionBusFactory(int i) {
        // Arity 2 for the base lambda type, matching the two parameters of invoke.
        super(2);
        this.kind = i;
    }
}
