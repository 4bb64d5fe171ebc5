/*
 * Click handler that lets the user pick a reach type from a popup list. It reads the choices from
 * the reach_types string array, takes focus away from the reach-type container, and shows the list
 * anchored to reachTypeAnchor. The chosen string is written into the input field, passed to the
 * fragment's device selection, and then the device UI is refreshed.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.LinearLayout;

public final class ReachTypeClickListener implements View.OnClickListener {
    public final LayoutBinding binding;
    public final AntennaWizardFragment fragment;

    @Override
    public final void onClick(View view) {
        String[] reachTypes = this.fragment.getResources().getStringArray(R.array.reach_types);
        LinearLayout reachTypeContainer = this.binding.reachTypeContainer;
        // Focus is released only when the container holds it, before the popup opens.
        if (reachTypeContainer.hasFocus()) {
            ViewUtils.releaseFocus(reachTypeContainer);
        }
        final class ReachTypeSelectedAction extends LambdaBase implements OneArgFunction {

            @Override
            public Object invoke(Object value) {
                String reachType = (String) value;
                // The input text is set before the choice is passed to the fragment and the device
                // UI is refreshed.
                binding.reachTypeInput.setText(reachType);
                AntennaWizardFragment.onDeviceSelected(fragment, reachType);
                fragment.updateDeviceUi();
                return UnitValue.INSTANCE;
            }

            ReachTypeSelectedAction() {
                super(1);
            }
        }

        // A new callback is created on each click and captures binding and fragment.
        ViewUtils.showListPopup(this.binding.reachTypeAnchor, reachTypes, 0, 0, new ReachTypeSelectedAction(), 6);
    }

    public ReachTypeClickListener(LayoutBinding binding, AntennaWizardFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
