/*
 * bind looks up the icon, name, skim view, status text and web-view icon by id under a
 * ConstraintLayout root and wraps them with the root. The lookups run in a fixed order and stop at
 * the first null, which ends in a NullPointerException naming that view's resource; the
 * constructor only stores what it is given.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SettingsItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * bind sets this to the same object as rootView.
   */
  public final ConstraintLayout contentLayout;

  public final ImageView iconView;

  public final TextView nameView;

  public final View skimView;

  public final TextView statusView;

  public final ImageView webViewIcon;

  public SettingsItemBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, ImageView iconView,
      TextView nameView, View skimView, TextView statusView,
      ImageView webViewIcon) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.nameView = nameView;
    this.skimView = skimView;
    this.statusView = statusView;
    this.webViewIcon = webViewIcon;
  }

  public static SettingsItemBinding bind(View rootView) {
    // The root must itself be a ConstraintLayout, or this cast throws ClassCastException before
    // any lookup.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
    int id = R.id.settingsItemIcon;
    ImageView iconView = (ImageView) rootView.findViewById(R.id.settingsItemIcon);
    if (iconView != null) {
      // id moves ahead before each lookup: if the icon and name are found but the skim view is
      // not, id is settingsItemSkimView when the chain falls through.
      id = R.id.settingsItemName;
      TextView nameView = (TextView) rootView.findViewById(R.id.settingsItemName);
      if (nameView != null) {
        id = R.id.settingsItemSkimView;
        View skimView = rootView.findViewById(R.id.settingsItemSkimView);
        if (skimView != null) {
          id = R.id.settingsItemStatus;
          TextView statusView = (TextView) rootView.findViewById(R.id.settingsItemStatus);
          if (statusView != null) {
            id = R.id.webViewIcon;
            ImageView webViewIcon = (ImageView) rootView.findViewById(R.id.webViewIcon);
            if (webViewIcon != null) {
              return new SettingsItemBinding((ConstraintLayout) rootView, contentLayout, iconView,
                  nameView, skimView, statusView, webViewIcon);
            }
          }
        }
      }
    }
    // id holds the first view that could not be found.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
