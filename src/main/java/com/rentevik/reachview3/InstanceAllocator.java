package com.rentevik.reachview3;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

public abstract class InstanceAllocator {

    /**
     * Create an instance of the type represented by {@code type}.
     * @param <T> the type of the object to be constructed
     * @param type the type of the object to be constructed
     * @return the constructed object
     */
    public abstract <T> T newInstance(final Class<T> type)
            throws IllegalAccessException, InvocationTargetException;

    /**
     * Rejects interfaces and abstract classes with a message naming the class; the interface test
     * comes first because interface modifiers also carry abstract.
     */
    public static void checkInstantiable(final Class<?> clazz) {
        final int modifiers = clazz.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + clazz.getName());
        } else if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + clazz.getName());
        }
    }
}
