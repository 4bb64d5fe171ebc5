/*
 * Adapts a Transform to the Mapper interface by forwarding apply to the delegate's invoke.
 */
package com.rentevik.reachview3;

public final class FunctionWrapper2 implements Mapper {
public final Transform delegate;
public FunctionWrapper2(final Transform delegate) {
this.delegate = delegate;
}
@Override
public final Object apply(final Object value) {
return this.delegate.invoke(value);
}
}
