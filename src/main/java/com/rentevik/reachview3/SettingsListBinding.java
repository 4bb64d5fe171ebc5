/*
 * Holds the views of a settings list screen: a ConstraintLayout root, an EmptyProjectsViewBinding
 * as headerLayout, a LoaderBinding as emptyState and the settingsList RecyclerView. The
 * constructor only stores these references.
 */
package com.rentevik.reachview3;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SettingsListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EmptyProjectsViewBinding headerLayout;

  public final LoaderBinding emptyState;

  public final RecyclerView settingsList;

  public SettingsListBinding(ConstraintLayout rootView,
      EmptyProjectsViewBinding headerLayout, LoaderBinding emptyState,
      RecyclerView settingsList) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.emptyState = emptyState;
    this.settingsList = settingsList;
  }
}
