/*
 * Combines IndexedSource and OnDismissListener into one type without adding members.
 */
package com.rentevik.reachview3;

public interface DisposableEmitter<T> extends IndexedSource<T>, OnDismissListener {
}
