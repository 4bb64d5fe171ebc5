package com.rentevik.reachview3;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Names of Kotlin classes: the full (JVM) name of the class, as "com.example.Foo".
 */
public final class KClassNames {
    private KClassNames() {
    }

    public static String getFullName(KClass cls) {
        return JvmClassMappingKt.getJavaClass(cls).getName();
    }
}
