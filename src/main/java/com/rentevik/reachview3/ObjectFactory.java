/*
 * Two-argument factory that ignores its scope and argument resolver and returns a new, empty
 * ActionBus on every call.
 */
package com.rentevik.reachview3;

public final class ObjectFactory extends LambdaBase implements Consumer2 {
    public static final ObjectFactory INSTANCE = new ObjectFactory();

    public ObjectFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        KoinScope koinScope = (KoinScope) obj;
        ArgumentResolver argumentResolver = (ArgumentResolver) obj2;
        return new ActionBus<>();
    }
}
