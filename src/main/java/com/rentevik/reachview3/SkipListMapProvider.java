/*
 * Each createMap call returns a new, empty ConcurrentSkipListMap. The constructor ignores its
 * ConstructorConstructor argument.
 */
package com.rentevik.reachview3;

import com.google.gson.internal.ConstructorConstructor;

import java.util.concurrent.ConcurrentSkipListMap;

public class SkipListMapProvider implements MapCreator{
    public SkipListMapProvider(ConstructorConstructor config) {
    }

    @Override
    public Object createMap() {
        return new ConcurrentSkipListMap<>();
    }
}
