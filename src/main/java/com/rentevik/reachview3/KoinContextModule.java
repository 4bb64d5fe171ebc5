/*
 * Given a ModuleRegistry, registers one single-instance definition of Context in the registry's
 * root scope, built through a StateSelector bound to this object, and lists Application as a
 * secondary type of that definition.
 */
package com.rentevik.reachview3;

import android.app.Application;
import android.content.Context;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class KoinContextModule extends Lambda implements Transform {
    public final Context appContext;

    @Override
    public Object apply(Object o) {
        ModuleRegistry registry = (ModuleRegistry) o;
        StateSelector selector = new StateSelector(this);
        // Both flags are false, so the options take isRoot and isTestScope from the registry
        // unchanged.
        Options options = registry.createOptions(false, false);
        Qualifier qualifier = registry.rootScope;
        EmptyCollections emptyCollections = EmptyCollections.INSTANCE;
        BeanDefinition definition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(Context.class), null, selector, Kind.Single, emptyCollections, options, null, 128);
        CollectionSizeKt.addDefinition(registry.definitions, definition);

        KClass clazz = Reflection.getOrCreateKotlinClass(Application.class);
        // The definition is already in the set; its secondary types are replaced by a new list
        // ending in Application.
        definition.secondaryTypes = CollectionsKt.plus(definition.secondaryTypes, clazz);

        return Unit.INSTANCE;
    }

    public KoinContextModule(Context context) {
        super(1);
        appContext = context;
    }
}
