/*
 * Shows or hides the coordinate system list's shadow view. A requested show is turned into hide
 * when the list adapter's selectedIndex is 1.
 */
package com.rentevik.reachview3;

import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class VisibilityUpdater extends Lambda implements Function0 {
  public final CoordinateSystemListFragment fragment;
  public final boolean visible;

  public VisibilityUpdater(CoordinateSystemListFragment coordinateSystemListFragment, boolean z) {
    super(0);
    this.fragment = coordinateSystemListFragment;
    this.visible = z;
  }

  @Override
  public Object invoke() {
    View view = CoordinateSystemListFragment.getBinding(this.fragment).listShadow;
    boolean visible = this.visible;
    if (visible) {
      CoordinateSystemAdapter coordinateSystemAdapter = this.fragment.dataSource;
      // A null adapter leaves the requested visibility unchanged.
      if (coordinateSystemAdapter != null && coordinateSystemAdapter.selectedIndex == 1) {
        visible = false;
      }
    }
    // Uses View.VISIBLE (0) and View.GONE (8), so a hidden shadow takes no layout space.
    view.setVisibility(visible ? 0 : 8);
    return Unit.INSTANCE;
  }
}
