package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;

/**
 * A Kotlin function of two arguments whose implementers write the body as invoke (the event
 * channel definitions of ProjectEventModuleInit: invoke(scope, parameters)).
 */
public interface Callback2<P1, P2, R> extends Function2<P1, P2, R> {
}
