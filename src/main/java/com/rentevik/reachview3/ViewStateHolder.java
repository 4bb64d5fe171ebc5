/*
 * Holds empty lookup tables for views: per-view info, views keyed by integer id in two structures,
 * and views keyed by name.
 */
package com.rentevik.reachview3;

import android.util.SparseArray;
import android.view.View;

public class ViewStateHolder {

    public final SimpleMap<View, ViewInfo> viewInfos = new SimpleMap<>();
    public final SparseArray<View> viewsById = new SparseArray<>();
    public final IdSparseArray<View> viewSet = new IdSparseArray<>();
    public final SimpleMap<String, View> viewsByName = new SimpleMap<>();
}
