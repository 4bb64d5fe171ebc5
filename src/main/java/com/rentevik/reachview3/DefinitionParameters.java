package com.rentevik.reachview3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import org.koin.core.error.DefinitionParameterException;

/**
 * The values handed to a definition when an instance is made, e.g. the project id of a
 * bottom-sheet navigator. Values are read by index and checked against the expected type.
 */
public class DefinitionParameters {
    public final List<Object> values;

    public DefinitionParameters(List<?> values) {
        this.values = values == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<Object>(values));
    }

    /**
     * The value at index i, which must be an instance of clazz.
     */
    public final Object get(int i, KClass<?> clazz) {
        if (i >= this.values.size()) {
            throw KoinHelpers.sneakyThrow(new DefinitionParameterException("Can't get injected parameter #" + i + " from " + this
                    + " for type '" + JvmClassMappingKt.getJavaClass(clazz).getName() + "'"));
        }
        Object value = this.values.get(i);
        if (value != null && !JvmClassMappingKt.getJavaObjectType(clazz).isInstance(value)) {
            throw KoinHelpers.sneakyThrow(new DefinitionParameterException("Wrong parameter type for #" + i + ": " + value.getClass().getName()
                    + " is not a " + JvmClassMappingKt.getJavaClass(clazz).getName()));
        }
        return value;
    }

    public final Object resolve(int i, KClass<?> clazz) {
        return get(i, clazz);
    }

    @Override
    public String toString() {
        return "DefinitionParameters" + this.values;
    }
}
