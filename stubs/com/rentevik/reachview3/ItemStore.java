/*
 * Stand-in for androidx.collection.LongSparseArray under the name the app's copy of a Mapbox Maps
 * SDK 9.x annotation class (DeviceConnectionDependencies) gives it: the SDK's annotations by id. It
 * is the served LongSparseArray itself.
 */
package com.rentevik.reachview3;

import androidx.collection.LongSparseArray;

public class ItemStore<E> extends LongSparseArray<E> {
}
