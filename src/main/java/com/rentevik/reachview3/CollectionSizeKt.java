/*
 * Static helpers with no fields of their own, in three groups: glue for the dependency container
 * (definitions, modules, parameter lists, finding the container, lifecycle-bound scopes, view
 * models), mostly one-line delegates to KoinHelpers under several names; collection and lazy
 * sequence helpers; and checks for equality, ordering, byte ranges and value bounds. Effects land
 * on the arguments: addSecondaryTypes replaces a definition's type list, and getScope attaches an
 * observer that closes the scope it created when the owner is destroyed.
 */
package com.rentevik.reachview3;

import android.content.ComponentCallbacks;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.reflect.KClass;
import kotlin.sequences.Sequence;

/**
 * Helpers for modules, definitions, view models and container lookups, and collection, sequence
 * and number helpers.
 */
public final class CollectionSizeKt {
    private CollectionSizeKt() {
    }

    public static void register(HashSet<BeanDefinition<?>> definitions, BeanDefinition<?> definition) {
        KoinHelpers.addDefinition(definitions, definition);
    }

    public static void addDefinition(HashSet<BeanDefinition<?>> definitions, BeanDefinition<?> definition) {
        KoinHelpers.addDefinition(definitions, definition);
    }

    /**
     * Adds the types to the types the definition can also be found by.
     */
    public static BeanDefinition<?> addSecondaryTypes(BeanDefinition<?> definition, KClass<?>[] types) {
        // A new list is built and assigned instead of adding to the old one, so anything still
        // holding the previous secondaryTypes list sees no change; duplicates are not removed, so
        // a type already present is listed twice.
        ArrayList<KClass<?>> all = new ArrayList<>(definition.secondaryTypes);
        all.addAll(Arrays.asList(types));
        definition.secondaryTypes = all;
        return definition;
    }

    public static ModuleRegistry module(boolean createdAtStart, boolean override, Object declaration, int mask) {
        return KoinHelpers.module(createdAtStart, override, declaration, mask);
    }

    public static ModuleRegistry createModule(boolean createdAtStart, boolean override, Object declaration, int mask) {
        return KoinHelpers.module(createdAtStart, override, declaration, mask);
    }

    public static zv3 parametersOf(Object... values) {
        // Arrays.asList gives a fixed-size list backed by the varargs array, in call order:
        // parametersOf(a, b) wraps [a, b].
        return new zv3(Arrays.asList(values));
    }

    public static KoinInstance getKoin(ComponentCallbacks component) {
        return KoinHelpers.koinOf(component);
    }

    public static KoinInstance koinOf(ComponentCallbacks component) {
        return KoinHelpers.koinOf(component);
    }

    public static KoinInstance containerOf(ComponentCallbacks component) {
        return KoinHelpers.koinOf(component);
    }

    /**
     * The scope of a lifecycle owner (a fragment or activity), named by its class: made on first
     * use and closed when the owner is destroyed.
     */
    public static Scope getScope(LifecycleOwner owner) {
        DiContainer registry = KoinHelpers.koinOf(owner).scopeRegistry;
        // The id is the owner's class name, '@' and its identity hash code, so separate instances
        // of one class normally look up different ids.
        gw3 scope = registry.getScopeOrNull(owner.getClass().getName() + "@" + System.identityHashCode(owner));
        if (scope == null) {
            final gw3 created = registry.createComponentScope(owner);
            // The observer is added only when a scope is created here, so each created scope gets
            // one close call, on ON_DESTROY; other events are ignored.
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        created.close();
                    }
                }
            });
            scope = created;
        }
        return scope;
    }

    public static Object resolveViewModel(Fragment fragment, ScopeQualifier qualifier, Object state, Object owner, KClass<?> clazz, Object parameters) {
        return KoinHelpers.getViewModel(fragment, qualifier, state, owner, clazz, parameters);
    }

    public static Object getViewModel(Fragment fragment, ScopeQualifier qualifier, Object state, Object owner, KClass<?> clazz, Object parameters) {
        return KoinHelpers.getViewModel(fragment, qualifier, state, owner, clazz, parameters);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return a93.n(iterable, defaultSize);
    }

    public static int mapCapacity(int expectedSize) {
        return a93.V(expectedSize);
    }

    /**
     * ISO-8601 period text (PnYnMnDTnHnMnS).
     */
    public static PeriodTextFormat defaultFormatter() {
        return new PeriodTextFormat(org.joda.time.format.ISOPeriodFormat.standard());
    }

    public static int safeToInt(long value) {
        return a93.l0(value);
    }

    public static <T> List<T> listOf(T... elements) {
        return a93.g(elements);
    }

    public static <T> List<T> asList(T[] elements) {
        // Unlike arrayListOf, the list is backed by the array: set writes through, and add or
        // remove throws UnsupportedOperationException.
        return Arrays.asList(elements);
    }

    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    /**
     * A map of the one entry of the given map.
     */
    public static <K, V> Map<K, V> singletonMap(Map<? extends K, ? extends V> map) {
        // Only the first entry in the map's iteration order is kept; an empty map throws
        // NoSuchElementException from next(), and the result is an unmodifiable map.
        Map.Entry<? extends K, ? extends V> entry = map.entrySet().iterator().next();
        return Collections.singletonMap(entry.getKey(), entry.getValue());
    }

    /**
     * The items of the sequence for which the predicate gives true.
     */
    public static <T> ItemSequence<T> filter(Sequence<? extends T> sequence, Object predicate) {
        return filtered(sequence, predicate, true);
    }

    /**
     * The items of the sequence for which the predicate gives false.
     */
    public static <T> ItemSequence<T> filterNot(Sequence<? extends T> sequence, Object predicate) {
        return filtered(sequence, predicate, false);
    }

    private static <T> ItemSequence<T> filtered(final Sequence<? extends T> sequence, final Object predicate, final boolean keep) {
        // Nothing is filtered until iteration; each iterator() call starts a fresh pass over the
        // source and calls the predicate again for each item.
        return new ItemSequence<T>() {
            @Override
            public Iterator<T> iterator() {
                final Iterator<? extends T> source = sequence.iterator();
                return new Iterator<T>() {
                    private T next;
                    private boolean ready;

                    @Override
                    public boolean hasNext() {
                        // Pulls items until one passes; once ready is true, further hasNext calls
                        // return without consuming anything.
                        while (!this.ready && source.hasNext()) {
                            T item = source.next();
                            // Only Boolean.TRUE counts as true: a predicate result of null or any
                            // other object counts as false, so filterNot keeps that item and
                            // filter drops it.
                            if (Boolean.TRUE.equals(KoinHelpers.call(predicate, item)) == keep) {
                                this.next = item;
                                this.ready = true;
                            }
                        }
                        return this.ready;
                    }

                    @Override
                    public T next() {
                        if (!hasNext()) {
                            throw new NoSuchElementException();
                        }
                        // Clearing ready makes the next hasNext fetch a new item; clearing next
                        // drops the reference to the returned item.
                        this.ready = false;
                        T item = this.next;
                        this.next = null;
                        return item;
                    }
                };
            }
        };
    }

    public static <T> List<T> toList(Sequence<? extends T> sequence) {
        // Reads the whole sequence at once, so an endless sequence never returns.
        ArrayList<T> list = new ArrayList<>();
        for (Iterator<? extends T> it = sequence.iterator(); it.hasNext(); ) {
            list.add(it.next());
        }
        return list;
    }

    public static boolean nullSafeEquals(Object first, Object second) {
        // Example: (null, null) is true by the identity check; ("a", null) calls "a".equals(null),
        // which is false; (null, "a") is false without calling equals.
        return first == second || (first != null && first.equals(second));
    }

    public static boolean isEqual(Object first, Object second) {
        return nullSafeEquals(first, second);
    }

    /**
     * Compares two values, a null coming before any other value.
     */
    public static <T extends Comparable<?>> int compareValues(T first, T second) {
        // The same reference, two nulls included, gives 0 without calling compareTo;
        // compareValues(null, 5) is -1 and compareValues(5, null) is 1.
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return ((Comparable<Object>) first).compareTo(second);
    }

    /**
     * Whether the error is the one Android throws from a socket's getsockname on a closed socket.
     */
    public static boolean isIgnorableError(AssertionError error) {
        // A cause and a message are both required, so an AssertionError with that text but no
        // cause is not ignorable.
        return error.getCause() != null && error.getMessage() != null && error.getMessage().contains("getsockname failed");
    }

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // The OR of two longs is negative when either is, so one test catches a negative offset or
        // count; size - offset < byteCount avoids the overflow offset + byteCount could reach.
        // Example: size 10, offset 4 passes for byteCount 6 and fails for 7; offset 10 with
        // byteCount 0 passes.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * Fails unless lowerBound <= value <= upperBound.
     */
    public static void verifyValueBounds(Object field, int value, int lowerBound, int upperBound) {
        // Both bounds are inclusive; field is joined by string concatenation, so its toString
        // names it: value 13 with bounds 1 and 12 gives "Value 13 for <field> must be in the range
        // [1,12]".
        if (value < lowerBound || value > upperBound) {
            throw new IllegalArgumentException("Value " + value + " for " + field + " must be in the range ["
                    + lowerBound + "," + upperBound + "]");
        }
    }
}
