/*
 * An immutable holder for a requested KClass, a Qualifier, a lazy ArgumentResolver factory, a
 * Bundle of arguments, a ViewModelStore and a StateOwner, all stored as given. It checks nothing,
 * so any field may be null. The unchecked cast only narrows the factory's wildcard type.
 */
package com.rentevik.reachview3;

import android.os.Bundle;

import androidx.lifecycle.ViewModelStore;

import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function0;

public final class ScreenState2<T> {
    public final KClass<T> request;
    public final Qualifier scope;
    public final Function0<ArgumentResolver> factory;
    public final Bundle arguments;
    public final ViewModelStore lifecycle;
    public final StateOwner owner;

    public ScreenState2(KClass<T> request, Qualifier scope, Function0<? extends ArgumentResolver> factory, Bundle arguments, ViewModelStore lifecycle, StateOwner owner) {
        super();
        this.request = request;
        this.scope = scope;
        this.factory = (Function0<ArgumentResolver>) factory;
        this.arguments = arguments;
        this.lifecycle = lifecycle;
        this.owner = owner;
    }
}
