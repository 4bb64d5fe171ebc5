/*
 * Holds the element names in a list and their optional flags in a parallel array, both sized from
 * elementsCount. Index lookups go to the list, and element descriptors are fetched on demand from
 * the owning serializer's child serializers.
 */
package com.rentevik.reachview3;

import java.util.ArrayList;
import java.util.List;

/**
 * The descriptor a generated serializer builds of its class: the class's serial name and its
 * elements by name, in the order they are added; element i is described by the descriptor of the
 * serializer's child serializer i.
 */
public class GeneratedDescriptor implements ValueDescriptor {
    public final String serialName;
    public final ValueSerializer<?> generatedSerializer;
    public final List<String> names;
    public final boolean[] optional;
    public final ValueKind kind;

    public GeneratedDescriptor(String serialName, ValueSerializer<?> generatedSerializer, int elementsCount) {
        this(serialName, generatedSerializer, elementsCount, ValueKind.CLASS);
    }

    GeneratedDescriptor(String serialName, ValueSerializer<?> generatedSerializer, int elementsCount, ValueKind kind) {
        this.serialName = serialName;
        this.generatedSerializer = generatedSerializer;
        this.names = new ArrayList<>(elementsCount);
        this.optional = new boolean[elementsCount];
        this.kind = kind;
    }

    public final void addElement(String name, boolean isOptional) {
        // The flag is stored at the index the name is about to take, so flag i always matches name
        // i. The array is fixed in size while the list can grow: with elementsCount 2, a third
        // addElement throws ArrayIndexOutOfBoundsException before the name is appended.
        this.optional[this.names.size()] = isOptional;
        this.names.add(name);
    }

    @Override
    public int getCount() {
        return this.names.size();
    }

    @Override
    public int findIndex(String name) {
        // Returns -1 for an unknown name, and the first index when a name was added twice.
        return this.names.indexOf(name);
    }

    @Override
    public String getValueName(int index) {
        return this.names.get(index);
    }

    @Override
    public ValueKind getType() {
        return this.kind;
    }

    @Override
    public ValueDescriptor getMessageType(int index) {
        ValueSerializer<?>[] children;
        if (this.generatedSerializer instanceof ClassSerializer) {
            children = ((ClassSerializer<?>) this.generatedSerializer).childSerializers();
        } else if (this.generatedSerializer instanceof GeneratedSerializer) {
            children = ((GeneratedSerializer<?>) this.generatedSerializer).childSerializers();
        } else {
            // Only these two serializer kinds can supply children, so any other kind throws for
            // every index.
            throw new IndexOutOfBoundsException(this.serialName + " has no element " + index);
        }
        // Children are fetched from the serializer on each call; an index past its array throws
        // ArrayIndexOutOfBoundsException.
        return children[index].getDescriptor();
    }

    @Override
    public String getFullName() {
        return this.serialName;
    }

    @Override
    public boolean isRepeated() {
        return false;
    }

    @Override
    public String toString() {
        // The names list prints with brackets, for example Point[x, y].
        return this.serialName + this.names;
    }
}
