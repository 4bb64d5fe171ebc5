package com.rentevik.reachview3;

/** Makes a new, empty message of the given message's class, through its no-argument constructor. */
public final class FallbackSchema implements ValueMapper {
    @Override
    public Object map(Object value) {
        try {
            java.lang.reflect.Constructor<?> constructor = value.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create a new instance of " + value.getClass().getName(), e);
        }
    }
}
