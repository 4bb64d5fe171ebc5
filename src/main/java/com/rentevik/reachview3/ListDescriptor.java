package com.rentevik.reachview3;

/**
 * The descriptor of a list: each element, named by its index, is described by the element
 * descriptor.
 */
public final class ListDescriptor implements ValueDescriptor {
    public final ValueDescriptor elementDescriptor;

    public ListDescriptor(ValueDescriptor elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public int getCount() {
        return 1;
    }

    /**
     * The index a name stands for; a name that is not a number is an error.
     */
    @Override
    public int findIndex(String name) {
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    @Override
    public String getValueName(int index) {
        return String.valueOf(index);
    }

    @Override
    public ValueKind getType() {
        return ValueKind.LIST;
    }

    @Override
    public ValueDescriptor getMessageType(int index) {
        return this.elementDescriptor;
    }

    @Override
    public String getFullName() {
        return "kotlin.collections.ArrayList";
    }

    @Override
    public boolean isRepeated() {
        return true;
    }

    @Override
    public String toString() {
        return getFullName() + '(' + this.elementDescriptor + ')';
    }
}
