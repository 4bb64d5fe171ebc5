package com.rentevik.reachview3;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * Records of the app's delegated properties (owner class, property name, JVM getter signature and
 * flags), as the compiled Kotlin code keeps them in its $$delegatedProperties arrays. The
 * delegates receive them in getValue/setValue.
 */
public final class PropertyReferences {
    private PropertyReferences() {
    }

    public static KProperty create(Class owner, String name, String signature, int flags) {
        return new Reference(owner, name, signature, flags);
    }

    public static KProperty property1(Class owner, String name, String signature, int flags) {
        return new Reference(owner, name, signature, flags);
    }

    public static KProperty mutableProperty(Class owner, String name, String signature, int flags) {
        return new Reference(owner, name, signature, flags);
    }

    /**
     * One property record. It is each of the property types the app's code names, so one record
     * fits every $$delegatedProperties array.
     */
    public static final class Reference extends MutablePropertyReference1Impl
            implements bd3, PropertyRef, ReflectedProperty, DelegatedProperty, KPropertyRef {
        public Reference(Class owner, String name, String signature, int flags) {
            super(owner, name, signature, flags);
        }
    }
}
