/*
 * Converts an IBinder into a value of type T.
 */
package com.rentevik.reachview3;

import android.os.IBinder;

public interface BinderConverter<T> {
    T fromBinder(IBinder binder);
}
