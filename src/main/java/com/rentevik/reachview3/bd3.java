package com.rentevik.reachview3;

import kotlin.reflect.KProperty;

/**
 * A Kotlin delegated property record (see PropertyReferences.Reference).
 */
public interface bd3 extends KProperty {
}
