package com.rentevik.reachview3;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Qualifier named by a type, e.g. the scope of an activity class. Its value is the type's full
 * class name.
 */
public class cw3 implements aw3, BindingScope {
    public final KClass<?> type;
    public final String value;

    public cw3(KClass<?> type) {
        this.type = type;
        this.value = JvmClassMappingKt.getJavaClass(type).getName();
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScopeQualifier && this.value.equals(((ScopeQualifier) other).getValue());
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "q:'" + this.value + "'";
    }
}
