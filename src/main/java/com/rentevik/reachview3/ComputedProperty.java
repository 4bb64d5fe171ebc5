package com.rentevik.reachview3;

/**
 * A paint property of a map layer (for example "text-color"), given by its name and value.
 */
public class ComputedProperty<T> extends StyleProperty<T> {
    public ComputedProperty(String name, T value) {
        super(name, value);
    }
}
