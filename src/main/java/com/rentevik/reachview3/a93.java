package com.rentevik.reachview3;

import android.content.ComponentCallbacks;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import kotlin.reflect.KClass;

/**
 * Short-named helpers: module building and definitions, view models and container lookups, and a
 * few collection and number helpers.
 */
public final class a93 {
    private a93() {
    }

    /**
     * Adds a definition to a module's set (see KoinHelpers.addDefinition).
     */
    public static void f(HashSet<BeanDefinition<?>> definitions, BeanDefinition<?> definition) {
        KoinHelpers.addDefinition(definitions, definition);
    }

    /**
     * The empty list.
     */
    public static <T> List<T> u() {
        return Collections.emptyList();
    }

    /**
     * Marks a definition as the definition of a view model.
     */
    public static void n0(BeanDefinition<?> definition) {
        definition.properties.put("isViewModel", Boolean.TRUE);
    }

    /**
     * The view model of type clazz for a fragment, kept in the ViewModelStore of the owner that
     * ownerProducer gives (the fragment's own when null) and made from the fragment's own scope (linked to the root scope) when it has one, else from the root scope.
     */
    public static <T> T J(Fragment fragment, aw3 qualifier, ma3 state, ma3 ownerProducer, KClass<T> clazz, ma3 parameters) {
        return KoinHelpers.viewModel(KoinHelpers.scopeOf(fragment), fragment, qualifier, ownerProducer, clazz, parameters);
    }

    /**
     * The view model of type clazz made from the given scope, kept in the ViewModelStore of the
     * owner that ownerProducer gives.
     */
    public static <T> T K(gw3 scope, aw3 qualifier, ma3 state, ma3 ownerProducer, KClass<T> clazz, ma3 parameters) {
        return KoinHelpers.viewModel(scope, null, qualifier, ownerProducer, clazz, parameters);
    }

    /**
     * The container of the started application.
     */
    public static KoinInstance F(ComponentCallbacks component) {
        return KoinHelpers.koinOf(component);
    }

    public static KoinInstance G(ComponentCallbacks component) {
        return KoinHelpers.koinOf(component);
    }

    /**
     * Definition parameters holding the given values in order.
     */
    public static zv3 c0(Object... values) {
        return new zv3(Arrays.asList(values));
    }

    /**
     * A new module filled by the declaration. Bits 1 and 2 of the mask put back the defaults
     * (false) of createdAtStart and override.
     */
    public static yv3 Y(boolean createdAtStart, boolean override, xa3 declaration, int mask) {
        yv3 module = new yv3((mask & 1) == 0 && createdAtStart, (mask & 2) == 0 && override);
        KoinHelpers.call(declaration, module);
        return module;
    }

    public static <T> List<T> g(T... elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.<T>emptyList();
    }

    /**
     * The size of the iterable when it is a collection, else the given default.
     */
    public static int n(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    /**
     * The value as an int; fails when it does not fit.
     */
    public static int l0(long value) {
        if (value < Integer.MIN_VALUE || value > Integer.MAX_VALUE) {
            throw new ArithmeticException("Value cannot fit in an int: " + value);
        }
        return (int) value;
    }

    /**
     * The initial capacity of a hash map that is to hold expectedSize entries.
     */
    public static int V(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
