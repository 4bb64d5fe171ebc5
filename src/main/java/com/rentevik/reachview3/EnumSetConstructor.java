/*
 * A Gson object constructor that creates an empty EnumSet for a declared parameterized EnumSet
 * type, taking the element class from the first type argument. The ConstructorConstructor argument
 * is not kept.
 */
package com.rentevik.reachview3;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public class EnumSetConstructor implements ObjectConstructor {
    public final Type type;

    public EnumSetConstructor(ConstructorConstructor constructorConstructor, Type type) {
        this.type = type;
    }

    @Override
    public Object construct() {
        Type type = this.type;
        if (!(type instanceof ParameterizedType)) {
            StringBuilder q = StringBuilders.builder("Invalid EnumSet type: ");
            q.append(this.type.toString());
            throw new JsonIOException(q.toString());
        }
        Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (type2 instanceof Class) {
            return EnumSet.noneOf((Class) type2);
        }
        StringBuilder q2 = StringBuilders.builder("Invalid EnumSet type: ");
        q2.append(this.type.toString());
        throw new JsonIOException(q2.toString());
    }
}
