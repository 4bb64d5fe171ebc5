/*
 * Combines several TypeRegistry objects into one and asks them in array order. isRegistered is
 * true if any registry knows the class. getAdapter returns the adapter of the first registry that
 * reports the class, so earlier entries win when two overlap. It throws
 * UnsupportedOperationException naming the class when none does.
 */
package com.rentevik.reachview3;

import com.google.gson.TypeAdapter;

public final class CompositeMessageInfoFactory implements TypeRegistry {
    public TypeRegistry[] factories;

    public CompositeMessageInfoFactory(TypeRegistry... typeRegistryArr) {
        this.factories = typeRegistryArr;
    }

    @Override
    public final boolean isRegistered(Class<?> cls) {
        for (TypeRegistry typeRegistry : this.factories) {
            if (typeRegistry.isRegistered(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final TypeAdapter getAdapter(Class<?> cls) {
        for (TypeRegistry typeRegistry : this.factories) {
            if (typeRegistry.isRegistered(cls)) {
                return typeRegistry.getAdapter(cls);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
    }
}
