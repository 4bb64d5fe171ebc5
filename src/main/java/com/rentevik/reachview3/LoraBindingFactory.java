/*
 * Builds the DeviceSettingsLoraBinding for the LoRa settings layout from an inflated root view.
 * invoke looks up each required child by id, nesting each lookup inside the success of the one
 * before. Along the way it wraps divider views with ViewWrapper, binds the loading area with its
 * own LoadingProcessBinding and casts the root to a CoordinatorLayout. Only when every lookup
 * succeeds are the views passed to the DeviceSettingsLoraBinding constructor; the first null
 * lookup ends the walk with a NullPointerException naming that view. The fragment's view-binding
 * delegate takes the shared INSTANCE as its factory.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;

public final class LoraBindingFactory extends FunctionReference implements Function1 {
   /**
    * A single shared instance; the factory keeps no state between calls, so every fragment
    * instance passes this same object to its FragmentViewBindingDelegate.
    */
   public static final LoraBindingFactory INSTANCE = new LoraBindingFactory();

   /**
    * Registers the target as a one-argument bind function on DeviceSettingsLoraBinding, with its
    * JVM signature; invoke below does the binding work itself.
    */
   public LoraBindingFactory() {
      super(1, DeviceSettingsLoraBinding.class, "bind", "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentDeviceSettingsLoraBinding;", 0);
   }

   @Override
   public Object invoke(Object o) {
      // The argument must be the inflated root view; anything else fails this cast before any
      // lookup runs.
      View view = (View)o;
      // id holds the id of the lookup in progress. It is set before each findViewById, so when a
      // lookup fails and control drops out of the nesting, the error below reports exactly that
      // view.
      int id = R.id.actionBar;
      // findViewById searches the whole hierarchy under view and returns the first match, so each
      // id must name a view of the expected type. A view of another type fails its cast with a
      // ClassCastException instead of the missing-view error.
      ConstraintLayout actionBar = (ConstraintLayout)view.findViewById(R.id.actionBar);
      if (actionBar != null) {
         id = R.id.airDataRateBottomDivider;
         View airDataRateBottomDividerView = view.findViewById(R.id.airDataRateBottomDivider);
         if (airDataRateBottomDividerView != null) {
            // Dividers are found as plain View and stored wrapped, so no particular widget type is
            // required of them.
            ViewWrapper airDataRateBottomDivider = ViewWrapper.wrap(airDataRateBottomDividerView);
            id = R.id.airDataRateLabel;
            TextView airDataRateLabel = (TextView)view.findViewById(R.id.airDataRateLabel);
            if (airDataRateLabel != null) {
               id = R.id.airDataRateRestrictionsLabel;
               TextView airDataRateRestrictionsLabel = (TextView)view.findViewById(R.id.airDataRateRestrictionsLabel);
               if (airDataRateRestrictionsLabel != null) {
                  id = R.id.airDataRates;
                  // The air-rate list; the fragment gives it a layout manager, item spacing and
                  // the adapter.
                  RecyclerView airDataRates = (RecyclerView)view.findViewById(R.id.airDataRates);
                  if (airDataRates != null) {
                     id = R.id.airRateDivider;
                     View airRateDividerView = view.findViewById(R.id.airRateDivider);
                     if (airRateDividerView != null) {
                        ViewWrapper airRateDivider = ViewWrapper.wrap(airRateDividerView);
                        id = R.id.closeAction;
                        // The close button; the fragment routes its click to the back path.
                        ImageButton closeAction = (ImageButton)view.findViewById(R.id.closeAction);
                        if (closeAction != null) {
                           id = R.id.contentContainer;
                           ConstraintLayout contentContainer = (ConstraintLayout)view.findViewById(R.id.contentContainer);
                           if (contentContainer != null) {
                              id = R.id.contentScrollView;
                              ScrollView contentScrollView = (ScrollView)view.findViewById(R.id.contentScrollView);
                              if (contentScrollView != null) {
                                 id = R.id.frequencyBottomDivider;
                                 View frequencyBottomDividerView = view.findViewById(R.id.frequencyBottomDivider);
                                 if (frequencyBottomDividerView != null) {
                                    ViewWrapper frequencyBottomDivider = ViewWrapper.wrap(frequencyBottomDividerView);
                                    id = R.id.frequencyContainer;
                                    ConstraintLayout frequencyContainer = (ConstraintLayout)view.findViewById(R.id.frequencyContainer);
                                    if (frequencyContainer != null) {
                                       id = R.id.frequencyDivider;
                                       View frequencyDividerView = view.findViewById(R.id.frequencyDivider);
                                       if (frequencyDividerView != null) {
                                          ViewWrapper frequencyDivider = ViewWrapper.wrap(frequencyDividerView);
                                          id = R.id.frequencyDot;
                                          // The fragment sets this text to a dot placed between
                                          // the two pickers.
                                          TextView frequencyDot = (TextView)view.findViewById(R.id.frequencyDot);
                                          if (frequencyDot != null) {
                                             id = R.id.frequencyHintBottomDivider;
                                             View frequencyHintBottomDividerView = view.findViewById(R.id.frequencyHintBottomDivider);
                                             if (frequencyHintBottomDividerView != null) {
                                                ViewWrapper frequencyHintBottomDivider = ViewWrapper.wrap(frequencyHintBottomDividerView);
                                                id = R.id.frequencyIntervalsHint;
                                                // The fragment sets this hint's text and repaints
                                                // its background and text colour as the picked
                                                // frequency becomes allowed or not.
                                                TextView frequencyIntervalsHint = (TextView)view.findViewById(R.id.frequencyIntervalsHint);
                                                if (frequencyIntervalsHint != null) {
                                                   id = R.id.frequencyLabel;
                                                   TextView frequencyLabel = (TextView)view.findViewById(R.id.frequencyLabel);
                                                   if (frequencyLabel != null) {
                                                      id = R.id.frequencyPickerFirst;
                                                      // Both pickers must be NumberPicker views; the
                                                      // fragment sets their ranges and listens to their
                                                      // changes.
                                                      NumberPicker frequencyPickerFirst = (NumberPicker)view.findViewById(R.id.frequencyPickerFirst);
                                                      if (frequencyPickerFirst != null) {
                                                         id = R.id.frequencyPickerSecond;
                                                         NumberPicker frequencyPickerSecond = (NumberPicker)view.findViewById(R.id.frequencyPickerSecond);
                                                         if (frequencyPickerSecond != null) {
                                                            id = R.id.frequencyUnitLabel;
                                                            TextView frequencyUnitLabel = (TextView)view.findViewById(R.id.frequencyUnitLabel);
                                                            if (frequencyUnitLabel != null) {
                                                               id = R.id.frequencyValue;
                                                               TextView frequencyValue = (TextView)view.findViewById(R.id.frequencyValue);
                                                               if (frequencyValue != null) {
                                                                  id = R.id.loadingProcess;
                                                                  View loadingProcessView = view.findViewById(R.id.loadingProcess);
                                                                  if (loadingProcessView != null) {
                                                                     // loadingProcess is an included layout, so it is
                                                                     // bound through LoadingProcessBinding rather than
                                                                     // cast; its root is what the fragment's render shows
                                                                     // and hides.
                                                                     LoadingProcessBinding loadingProcess = LoadingProcessBinding.bind(loadingProcessView);
                                                                     // The root needs no lookup: the passed view itself
                                                                     // is cast, so the layout's top element must be a
                                                                     // CoordinatorLayout. This step leaves id unchanged,
                                                                     // and a wrong root type shows up as a
                                                                     // ClassCastException.
                                                                     CoordinatorLayout root = (CoordinatorLayout)view;
                                                                     id = R.id.outputPowerBottomDivider;
                                                                     View outputPowerBottomDividerView = view.findViewById(R.id.outputPowerBottomDivider);
                                                                     if (outputPowerBottomDividerView != null) {
                                                                        ViewWrapper outputPowerBottomDivider = ViewWrapper.wrap(outputPowerBottomDividerView);
                                                                        id = R.id.outputPowerContainer;
                                                                        ConstraintLayout outputPowerContainer = (ConstraintLayout)view.findViewById(R.id.outputPowerContainer);
                                                                        if (outputPowerContainer != null) {
                                                                           id = R.id.outputPowerLabel;
                                                                           TextView outputPowerLabel = (TextView)view.findViewById(R.id.outputPowerLabel);
                                                                           if (outputPowerLabel != null) {
                                                                              id = R.id.outputPowerTopDivider;
                                                                              View outputPowerTopDividerView = view.findViewById(R.id.outputPowerTopDivider);
                                                                              if (outputPowerTopDividerView != null) {
                                                                                 ViewWrapper outputPowerTopDivider = ViewWrapper.wrap(outputPowerTopDividerView);
                                                                                 id = R.id.outputPowerTriangleIcon;
                                                                                 ImageView outputPowerTriangleIcon = (ImageView)view.findViewById(R.id.outputPowerTriangleIcon);
                                                                                 if (outputPowerTriangleIcon != null) {
                                                                                    id = R.id.outputPowerValue;
                                                                                    TextView outputPowerValue = (TextView)view.findViewById(R.id.outputPowerValue);
                                                                                    if (outputPowerValue != null) {
                                                                                       id = R.id.saveAction;
                                                                                       // A TextView used as the save button; the fragment
                                                                                       // enables and disables it and sets its click
                                                                                       // handler.
                                                                                       TextView saveAction = (TextView)view.findViewById(R.id.saveAction);
                                                                                       if (saveAction != null) {
                                                                                          id = R.id.title;
                                                                                          TextView title = (TextView)view.findViewById(R.id.title);
                                                                                          if (title != null) {
                                                                                             // Reached only when every lookup has returned a
                                                                                             // view. The arguments follow the binding
                                                                                             // constructor's order, and root is passed twice:
                                                                                             // first, and again after loadingProcess.
                                                                                             return new DeviceSettingsLoraBinding(root, actionBar, airDataRateBottomDivider, airDataRateLabel,
                                                                                                   airDataRateRestrictionsLabel, airDataRates, airRateDivider, closeAction, contentContainer,
                                                                                                   contentScrollView, frequencyBottomDivider, frequencyContainer, frequencyDivider, frequencyDot, frequencyHintBottomDivider,
                                                                                                   frequencyIntervalsHint, frequencyLabel, frequencyPickerFirst, frequencyPickerSecond, frequencyUnitLabel,
                                                                                                   frequencyValue, loadingProcess, root, outputPowerBottomDivider, outputPowerContainer,
                                                                                                   outputPowerLabel, outputPowerTopDivider, outputPowerTriangleIcon, outputPowerValue, saveAction,
                                                                                                   title);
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

      // getResourceName gives the full name of the last id tried, in package:type/entry form, so
      // the message identifies the layout entry and not just a number.
      String resourceName = view.getResources().getResourceName(id);
      // Only the first missing view in lookup order is reported, even when several are absent.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
