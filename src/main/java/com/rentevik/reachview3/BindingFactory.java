/*
 * Turns a root view into a LayoutBinding by looking up sixteen views by ID, fifteen children plus
 * the root cast to ScrollView. It stops at the first lookup that returns null and throws with that
 * view's resource name.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.rentevik.reachview3.ui.custom.CollapsedHintTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class BindingFactory extends FunctionRef implements Transform {
  public static final BindingFactory INSTANCE = new BindingFactory();

  @Override
  public final Object invoke(Object view) {
    View root = (View) view;
    return this.bind(root);
  }

  private LayoutBinding bind(View view) {
    // Holds the ID of the view being looked up. When any lookup fails, the ID left here is the one
    // named in the exception.
    int missingId = R.id.antennaCalculatedHeight;

    TextView antennaCalculatedHeight = view.findViewById(R.id.antennaCalculatedHeight);
    if (antennaCalculatedHeight != null) {
      missingId = R.id.content;
      ConstraintLayout content = view.findViewById(R.id.content);
      if (content != null) {
        missingId = R.id.deviceArrow;
        ImageView deviceArrow = view.findViewById(R.id.deviceArrow);
        if (deviceArrow != null) {
          missingId = R.id.deviceContainer;
          ConstraintLayout deviceContainer = view.findViewById(R.id.deviceContainer);
          if (deviceContainer != null) {
            missingId = R.id.deviceDivider;
            View deviceDividerView = view.findViewById(R.id.deviceDivider);
            if (deviceDividerView != null) {
              // Plain divider views are wrapped in ViewWrapper before they go into the binding;
              // typed widgets are passed as they are.
              ViewWrapper deviceDivider = ViewWrapper.wrap(deviceDividerView);
              missingId = R.id.deviceImage;
              ImageView deviceImage = view.findViewById(R.id.deviceImage);
              if (deviceImage != null) {
                missingId = R.id.deviceLabel;
                TextView deviceLabel = view.findViewById(R.id.deviceLabel);
                if (deviceLabel != null) {
                  missingId = R.id.deviceSwitch;
                  Switch deviceSwitch = view.findViewById(R.id.deviceSwitch);
                  if (deviceSwitch != null) {
                    missingId = R.id.deviceSwitchDivider;
                    View deviceSwitchDivider = view.findViewById(R.id.deviceSwitchDivider);
                    if (deviceSwitchDivider != null) {
                      ViewWrapper deviceSwitchDivider2 = ViewWrapper.wrap(deviceSwitchDivider);
                      missingId = R.id.deviceText;
                      TextView deviceText = view.findViewById(R.id.deviceText);
                      if (deviceText != null) {
                        missingId = R.id.divider;
                        View divider = view.findViewById(R.id.divider);
                        if (divider != null) {
                          ViewWrapper divider2 = ViewWrapper.wrap(divider);
                          missingId = R.id.guidelineEnd;
                          Guideline guidelineEnd = view.findViewById(R.id.guidelineEnd);
                          if (guidelineEnd != null) {
                            missingId = R.id.guidelineStart;
                            Guideline guidelineStart = view.findViewById(R.id.guidelineStart);
                            if (guidelineStart != null) {
                              missingId = R.id.poleHeightEditText;
                              TextInputEditText poleHeightEditText = view.findViewById(R.id.poleHeightEditText);
                              if (poleHeightEditText != null) {
                                missingId = R.id.poleHeightInputLayout;
                                CollapsedHintTextInputLayout poleHeightInputLayout = view.findViewById(R.id.poleHeightInputLayout);
                                if (poleHeightInputLayout != null) {
                                  // Reached only when every lookup succeeded. The root itself must
                                  // be a ScrollView, or the cast fails.
                                  return new LayoutBinding((ScrollView) view, antennaCalculatedHeight, content, deviceArrow, deviceContainer, deviceDivider, deviceImage, deviceLabel, deviceSwitch, deviceSwitchDivider2, deviceText, divider2, guidelineEnd, guidelineStart, poleHeightEditText, poleHeightInputLayout);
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

    String missingResourceName = view.getResources().getResourceName(missingId);
    // For example, a layout without deviceImage fails with the resource name for R.id.deviceImage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }

  public BindingFactory() {
    super(1, LayoutBinding.class, "bind", "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentAntennaWizardBinding;", 0);
  }
}
