/*
 * View binding for a row that holds an icon and a label inside a ConstraintLayout; it only stores
 * the views it is given and looks nothing up itself.
 */
package com.rentevik.reachview3;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DeviceRowBinding implements BoundLayout {
  public final ConstraintLayout rootView;

  public final ImageView icon;

  public final TextView label;

  /**
   * The same layout as rootView, under the name DeviceConnectionPanel uses.
   */
  public final ConstraintLayout root;

  /**
   * Callers pass in views that are already inflated, and none of them is checked for null.
   */
  public DeviceRowBinding(final ConstraintLayout rootView, final ImageView icon,
      final TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.root = rootView;
  }
}
