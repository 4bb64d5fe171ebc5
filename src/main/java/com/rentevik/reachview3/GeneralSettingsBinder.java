/*
 * Binds an inflated general-settings layout to a FragmentDeviceSettingsGeneralBinding by looking
 * up each required child view by ID and wrapping included rows in their own bindings. The shared
 * INSTANCE is what the fragment hands to its view-binding delegate. p takes the root View, and
 * each lookup is attempted only after the previous one succeeded.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class GeneralSettingsBinder extends sb3 implements xa3 {

  public static final GeneralSettingsBinder INSTANCE = new
      GeneralSettingsBinder();

  public GeneralSettingsBinder() {
    super(1, FragmentDeviceSettingsGeneralBinding.class, "bind",
        "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentDeviceSettingsGeneralBinding;"
        , 0);
  }

  @Override
  public Object p(Object o) {
    View view = (View) o;
    // The root itself is cast to CoordinatorLayout, so a layout with any other root type fails
    // here with a ClassCastException.
    CoordinatorLayout layout = (CoordinatorLayout) view;
    // id always holds the ID currently being looked up, so that a failed lookup can name exactly
    // that view in the error below.
    int id = R.id.generalDeviceSettingsDetailed;
    RecyclerView settingsList = (RecyclerView) view.findViewById(R.id.generalDeviceSettingsDetailed);
    if (settingsList != null) {
      id = R.id.generalSettingsBottomDivider;
      View bottomDividerView = view.findViewById(R.id.generalSettingsBottomDivider);
      if (bottomDividerView != null) {
        DividerBinding bottomDivider = DividerBinding.bind(bottomDividerView);
        id = R.id.remoteLaunchBottomDivider;
        View remoteLaunchBottomDividerView = view.findViewById(R.id.remoteLaunchBottomDivider);
        if (remoteLaunchBottomDividerView != null) {
          DividerBinding remoteLaunchBottomDivider = DividerBinding.bind(remoteLaunchBottomDividerView);
          id = R.id.remoteLaunchGroup;
          Group remoteLaunchGroup = (Group) view.findViewById(R.id.remoteLaunchGroup);
          if (remoteLaunchGroup != null) {
            id = R.id.remoteLaunchHint;
            TextView remoteLaunchHint = (TextView) view.findViewById(R.id.remoteLaunchHint);
            if (remoteLaunchHint != null) {
              id = R.id.remoteLaunchItem;
              View remoteLaunchItemView = view.findViewById(R.id.remoteLaunchItem);
              if (remoteLaunchItemView != null) {
                SettingsSwitchItemBinding remoteLaunchItem = SettingsSwitchItemBinding.bind(remoteLaunchItemView);
                id = R.id.remoteLaunchTopDivider;
                View remoteLaunchTopDividerView = view.findViewById(R.id.remoteLaunchTopDivider);
                if (remoteLaunchTopDividerView != null) {
                  DividerBinding remoteLaunchTopDivider = DividerBinding.bind(remoteLaunchTopDividerView);
                  // Reached only when all seven lookups succeed; the root view is passed twice, as
                  // the binding root and as the coordinator layout.
                  return new FragmentDeviceSettingsGeneralBinding((CoordinatorLayout) view, layout, settingsList,
                      bottomDivider, remoteLaunchBottomDivider, remoteLaunchGroup, remoteLaunchHint,
                      remoteLaunchItem, remoteLaunchTopDivider);
                }
              }
            }
          }
        }
      }
    }
    // Every failed lookup falls through to here; for example, if remoteLaunchHint is absent, id is
    // R.id.remoteLaunchHint and the exception names that resource.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
