/*
 * Builds the scanner screen's DeviceCardBinding from an inflated root by looking up each required
 * child by id, wrapping included layouts in their own binding types, and failing fast when one is
 * absent. Lookups run in a fixed order inside a labeled block, and each level proceeds only if the
 * previous view was found. missingId ends up naming the id whose lookup failed, and a single throw
 * after the block reports it. The logging include has its own lookups and error path.
 * FragmentViewBindingDelegate uses INSTANCE as its binder.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;

/**
 * Function reference of arity one, from a root View to its binding; it holds no state, so the
 * single INSTANCE is shared.
 */
public final class ScannerFragmentBinder extends FunctionReferenceBase implements Function1 {
     public static final ScannerFragmentBinder INSTANCE = new ScannerFragmentBinder();

     @Override
     public Object invoke(Object argument) {
          View root = (View) argument;
          // Tracks the id being resolved. In the outer levels it is set before each lookup, so a
          // null result falls out of the nested ifs to the final throw. For example, if
          // devicesTopDivider is found but gotoWifiSettings is null, control drops to the end with
          // missingId already set to R.id.gotoWifiSettings.
          int missingId = R.id.availableDevicesDivider;
          // findViewById searches the root and its descendants, so ids inside nested layouts are
          // found too, and a duplicated id resolves to the first match.
          View availableDevicesDivider = root.findViewById(R.id.availableDevicesDivider);
          // Every successful path returns from inside this block and every inner failure breaks
          // out of it, so code after the block runs only when a view is missing.
          missing: {
               if (availableDevicesDivider != null) {
                    // Dividers are wrapped by DividerBinding.bind or SectionDividerBinding.bind as
                    // soon as they are found, so the final constructor receives bindings, not raw
                    // views, for these includes.
                    DividerBinding availableDevicesDividerBinding = DividerBinding.bind(availableDevicesDivider);
                    missingId = R.id.availableDevicesList;
                    // Each cast assumes the layout's view type; a view of another class throws
                    // ClassCastException instead of the missing-view error.
                    RecyclerView availableDevicesList = (RecyclerView) root.findViewById(R.id.availableDevicesList);
                    if (availableDevicesList != null) {
                         missingId = R.id.availableDevicesListRefresh;
                         TextView availableDevicesListRefresh = (TextView) root.findViewById(R.id.availableDevicesListRefresh);
                         if (availableDevicesListRefresh != null) {
                              missingId = R.id.availableDevicesPlaceholder;
                              TextView availableDevicesPlaceholder = (TextView) root.findViewById(R.id.availableDevicesPlaceholder);
                              if (availableDevicesPlaceholder != null) {
                                   missingId = R.id.availableDevicesSection;
                                   ConstraintLayout availableDevicesSection = (ConstraintLayout) root.findViewById(R.id.availableDevicesSection);
                                   if (availableDevicesSection != null) {
                                        missingId = R.id.availableDevicesSectionHeader;
                                        TextView availableDevicesSectionHeader = (TextView) root.findViewById(R.id.availableDevicesSectionHeader);
                                        if (availableDevicesSectionHeader != null) {
                                             missingId = R.id.connectedDeviceBottomDivider;
                                             View connectedDeviceBottomDivider = root.findViewById(R.id.connectedDeviceBottomDivider);
                                             if (connectedDeviceBottomDivider != null) {
                                                  SectionDividerBinding connectedDeviceBottomDividerBinding = SectionDividerBinding.bind(connectedDeviceBottomDivider);
                                                  missingId = R.id.connectedDeviceDivider;
                                                  View connectedDeviceDivider = root.findViewById(R.id.connectedDeviceDivider);
                                                  if (connectedDeviceDivider != null) {
                                                       DividerBinding connectedDeviceDividerBinding = DividerBinding.bind(connectedDeviceDivider);
                                                       missingId = R.id.deviceSettingsButtonDividerTop;
                                                       View deviceSettingsButtonDividerTop = root.findViewById(R.id.deviceSettingsButtonDividerTop);
                                                       if (deviceSettingsButtonDividerTop != null) {
                                                            DividerBinding deviceSettingsButtonDividerTopBinding = DividerBinding.bind(deviceSettingsButtonDividerTop);
                                                            missingId = R.id.deviceSettingsDivider;
                                                            View deviceSettingsDivider = root.findViewById(R.id.deviceSettingsDivider);
                                                            if (deviceSettingsDivider != null) {
                                                                 SectionDividerBinding deviceSettingsDividerBinding = SectionDividerBinding.bind(deviceSettingsDivider);
                                                                 missingId = R.id.deviceStatusDivider;
                                                                 View deviceStatusDivider = root.findViewById(R.id.deviceStatusDivider);
                                                                 if (deviceStatusDivider != null) {
                                                                      SectionDividerBinding deviceStatusDividerBinding = SectionDividerBinding.bind(deviceStatusDivider);
                                                                      missingId = R.id.devicesTopDivider;
                                                                      View devicesTopDivider = root.findViewById(R.id.devicesTopDivider);
                                                                      if (devicesTopDivider != null) {
                                                                           SectionDividerBinding devicesTopDividerBinding = SectionDividerBinding.bind(devicesTopDivider);
                                                                           missingId = R.id.gotoWifiSettings;
                                                                           TextView gotoWifiSettings = (TextView) root.findViewById(R.id.gotoWifiSettings);
                                                                           if (gotoWifiSettings != null) {
                                                                                missingId = R.id.logging;
                                                                                View logging = root.findViewById(R.id.logging);
                                                                                if (logging != null) {
                                                                                     // The logging include is searched within its own
                                                                                     // subtree, using a separate id variable. Its
                                                                                     // failures throw below and never reach the shared
                                                                                     // throw at the end.
                                                                                     int missingLoggingId = R.id.deviceSettingsIcon;
                                                                                     // Searched on logging rather than root, so a view
                                                                                     // with the same id elsewhere in the tree is not
                                                                                     // picked up.
                                                                                     ImageView deviceSettingsIcon = (ImageView) logging.findViewById(R.id.deviceSettingsIcon);
                                                                                     if (deviceSettingsIcon != null) {
                                                                                          TextView deviceSettingsLabel = (TextView) logging.findViewById(R.id.deviceSettingsLabel);
                                                                                          if (deviceSettingsLabel != null) {
                                                                                               // This binding is assembled by hand from the include
                                                                                               // root, cast to ConstraintLayout, plus its icon and
                                                                                               // label.
                                                                                               DeviceSettingsButtonBinding loggingBinding = new DeviceSettingsButtonBinding((ConstraintLayout) logging,
                                                                                                         deviceSettingsIcon, deviceSettingsLabel);
                                                                                               // From here on the pattern flips: missingId is not
                                                                                               // updated before a lookup. Instead, each failed
                                                                                               // level sets it after its nested block and breaks
                                                                                               // out of the label.
                                                                                               TextView noReachLabel = (TextView) root.findViewById(R.id.noReachLabel);
                                                                                               if (noReachLabel != null) {
                                                                                                    NestedScrollView rootScrollView = (NestedScrollView) root.findViewById(R.id.rootScrollView);
                                                                                                    if (rootScrollView != null) {
                                                                                                         View selectedDevice = root.findViewById(R.id.selectedDevice);
                                                                                                         if (selectedDevice != null) {
                                                                                                              // The selected-device include is wrapped here; the
                                                                                                              // settings and status rows below both use
                                                                                                              // DeviceSettingsRowBinding.bind.
                                                                                                              SelectedDeviceBinding selectedDeviceBinding = SelectedDeviceBinding.bind(selectedDevice);
                                                                                                              ConstraintLayout selectedDeviceSection = (ConstraintLayout) root.findViewById(R.id.selectedDeviceSection);
                                                                                                              if (selectedDeviceSection != null) {
                                                                                                                   TextView selectedDeviceSectionHeader = (TextView) root.findViewById(R.id.selectedDeviceSectionHeader);
                                                                                                                   if (selectedDeviceSectionHeader != null) {
                                                                                                                        View selectedDeviceSettings = root.findViewById(R.id.selectedDeviceSettings);
                                                                                                                        if (selectedDeviceSettings != null) {
                                                                                                                             DeviceSettingsRowBinding selectedDeviceSettingsBinding = DeviceSettingsRowBinding.bind(selectedDeviceSettings);
                                                                                                                             View selectedDeviceStatus = root.findViewById(R.id.selectedDeviceStatus);
                                                                                                                             if (selectedDeviceStatus != null) {
                                                                                                                                  DeviceSettingsRowBinding selectedDeviceStatusBinding = DeviceSettingsRowBinding.bind(selectedDeviceStatus);
                                                                                                                                  // A ConstraintLayout Group, which applies visibility
                                                                                                                                  // to the views it references.
                                                                                                                                  Group settingsGroup = (Group) root.findViewById(R.id.settingsGroup);
                                                                                                                                  if (settingsGroup != null) {
                                                                                                                                       ConstraintLayout wifiDisabledContainer = (ConstraintLayout) root.findViewById(R.id.wifiDisabledContainer);
                                                                                                                                       if (wifiDisabledContainer != null) {
                                                                                                                                            ImageView wifiDisabledIcon = (ImageView) root.findViewById(R.id.wifiDisabledIcon);
                                                                                                                                            if (wifiDisabledIcon != null) {
                                                                                                                                                 // This last lookup sets missingId first, so a null
                                                                                                                                                 // message breaks out with that id already in place.
                                                                                                                                                 missingId = R.id.wifiDisabledMessage;
                                                                                                                                                 TextView wifiDisabledMessage = (TextView) root.findViewById(R.id.wifiDisabledMessage);
                                                                                                                                                 if (wifiDisabledMessage != null) {
                                                                                                                                                      // Passes the root plus twenty-five parts in the
                                                                                                                                                      // order the constructor takes them; the root must be
                                                                                                                                                      // a ConstraintLayout or the cast throws.
                                                                                                                                                      return new DeviceCardBinding((ConstraintLayout) root, availableDevicesDividerBinding,
                                                                                                                                                                availableDevicesList, availableDevicesListRefresh, availableDevicesPlaceholder,
                                                                                                                                                                availableDevicesSection, availableDevicesSectionHeader, connectedDeviceBottomDividerBinding,
                                                                                                                                                                connectedDeviceDividerBinding, deviceSettingsButtonDividerTopBinding,
                                                                                                                                                                deviceSettingsDividerBinding, deviceStatusDividerBinding, devicesTopDividerBinding,
                                                                                                                                                                gotoWifiSettings, loggingBinding, noReachLabel, rootScrollView, selectedDeviceBinding,
                                                                                                                                                                selectedDeviceSection, selectedDeviceSectionHeader, selectedDeviceSettingsBinding,
                                                                                                                                                                selectedDeviceStatusBinding, settingsGroup, wifiDisabledContainer, wifiDisabledIcon,
                                                                                                                                                                wifiDisabledMessage);
                                                                                                                                                 }
                                                                                                                                                 break missing;
                                                                                                                                            }
                                                                                                                                            // Each assignment of this kind runs only when the
                                                                                                                                            // lookup just above its block returned null, then
                                                                                                                                            // leaves the label so that the shared throw reports
                                                                                                                                            // that id.
                                                                                                                                            missingId = R.id.wifiDisabledIcon;
                                                                                                                                            break missing;
                                                                                                                                       }
                                                                                                                                       missingId = R.id.wifiDisabledContainer;
                                                                                                                                       break missing;
                                                                                                                                  }
                                                                                                                                  missingId = R.id.settingsGroup;
                                                                                                                                  break missing;
                                                                                                                             }
                                                                                                                             missingId = R.id.selectedDeviceStatus;
                                                                                                                             break missing;
                                                                                                                        }
                                                                                                                        missingId = R.id.selectedDeviceSettings;
                                                                                                                        break missing;
                                                                                                                   }
                                                                                                                   missingId = R.id.selectedDeviceSectionHeader;
                                                                                                                   break missing;
                                                                                                              }
                                                                                                              missingId = R.id.selectedDeviceSection;
                                                                                                              break missing;
                                                                                                         }
                                                                                                         missingId = R.id.selectedDevice;
                                                                                                         break missing;
                                                                                                    }
                                                                                                    missingId = R.id.rootScrollView;
                                                                                                    break missing;
                                                                                               }
                                                                                               missingId = R.id.noReachLabel;
                                                                                               break missing;
                                                                                          }
                                                                                          // Reached only when the label is null; if the icon
                                                                                          // is null, the variable keeps the icon id. For
                                                                                          // example, icon found and label missing gives a
                                                                                          // message naming deviceSettingsLabel.
                                                                                          missingLoggingId = R.id.deviceSettingsLabel;
                                                                                     }
                                                                                     // getResourceName turns the numeric id into its
                                                                                     // package:type/entry name for the message, and
                                                                                     // throws Resources.NotFoundException for an id the
                                                                                     // resources do not hold.
                                                                                     String resourceName = logging.getResources().getResourceName(missingLoggingId);
                                                                                     throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                }
                                                                           }
                                                                      }
                                                                 }
                                                            }
                                                       }
                                                  }
                                             }
                                        }
                                   }
                              }
                         }
                    }
               }
          }
          // Shared failure path for the outer levels and every break, using the same message
          // format as the logging path.
          String resourceName = root.getResources().getResourceName(missingId);
          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
     }

     /**
      * Metadata only: arity one, plus the bind name and signature strings describing the
      * reference.
      */
     public ScannerFragmentBinder() {
          super(1, DeviceCardBinding.class, "bind", "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentScannerBinding;", 0);
     }

}
