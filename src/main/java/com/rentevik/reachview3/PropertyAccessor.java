/*
 * Readable property that can also be applied as a Transform from a receiver of type T to a value
 * of type V, and that can create a matching PropertyBuilder.
 */
package com.rentevik.reachview3;

public interface PropertyAccessor<T, V> extends ReadableProperty<V>, Transform<T, V> {

   public interface PropertyBuilder<T, V> extends PropertyFunction, Transform {
   }

   V get(T receiver);

   PropertyBuilder<T, V> newBuilder();
}
