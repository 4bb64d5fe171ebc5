/*
 * Factory whose create ignores the provider and returns the constructor's object on every call.
 */
package com.rentevik.reachview3;

public final class ConstantFactory implements ViewModelFactory {
    public final Object value;

    public ConstantFactory(Object value) {
        this.value = value;
    }

    @Override
    public Object create(ComponentProvider provider) {
        return this.value;
    }
}
