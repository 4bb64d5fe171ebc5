package com.rentevik.reachview3;

import androidx.fragment.app.Fragment;

import java.util.Collection;

import kotlin.reflect.KClass;

/**
 * Extension functions: the view model of a fragment from the dependency container (see
 * KoinHelpers.getViewModel) and the size of an iterable when it is a collection.
 */
public final class KotlinExtensions {
    private KotlinExtensions() {
    }

    public static Object getViewModel(Fragment fragment, ScopeQualifier qualifier, Object state, Object ownerProducer,
                                      KClass clazz, Object parameters) {
        return KoinHelpers.getViewModel(fragment, qualifier, state, ownerProducer, clazz, parameters);
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }
}
