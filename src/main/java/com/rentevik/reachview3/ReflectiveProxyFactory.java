/*
 * Creates instances by invoking a supplied method reflectively with the requested class and
 * Object.class, after the base class's instantiability check.
 */
package com.rentevik.reachview3;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveProxyFactory extends InstanceAllocator {
    public final Method factoryMethod;

    public ReflectiveProxyFactory(Method factoryMethod) {
        this.factoryMethod = factoryMethod;
    }

    @Override
    public <T> T newInstance(Class<T> type) throws InvocationTargetException, IllegalAccessException {
        InstanceAllocator.checkInstantiable(type);
        // The null receiver means factoryMethod must be static; an exception thrown inside it
        // reaches the caller wrapped in InvocationTargetException.
        return (T) this.factoryMethod.invoke(null, type, Object.class);
    }
}
