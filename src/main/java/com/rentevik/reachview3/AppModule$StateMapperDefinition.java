/*
 * Shared through INSTANCE; each invocation ignores its scope and parameters and returns a fresh
 * StateMapper, never a cached one.
 */
package com.rentevik.reachview3;

/**
 * Definition of a navigation container's store.
 */
public final class AppModule$StateMapperDefinition extends ub3 implements bb3 {
    public static final AppModule$StateMapperDefinition INSTANCE = new AppModule$StateMapperDefinition();

    public AppModule$StateMapperDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object parameters) {
        return new StateMapper();
    }
}
