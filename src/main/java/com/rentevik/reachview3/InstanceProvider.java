package com.rentevik.reachview3;

/** Provides an instance of T (a DI provider). */
public interface InstanceProvider<T> {
    T get();
}
