package com.rentevik.reachview3;

import kotlin.jvm.KotlinReflectionNotSupportedError;

/**
 * Thrown when a callable reference is called reflectively, which needs kotlin-reflect.
 */
public class la3 extends KotlinReflectionNotSupportedError {
}
