/*
 * Handles checked-state changes for two switches of a mode settings screen, with kind choosing
 * which one. The owner and binding are held as plain Objects and cast in each branch to
 * ModeSettingsFragment and ModeSettingsBinding. Each branch first sets one binding switch to the
 * opposite of the new state, and does further work only when the button was turned on.
 */
package com.rentevik.reachview3;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements
        CompoundButton.OnCheckedChangeListener {

    /**
     * 0 selects the firstSwitch branch and 1 selects the secondSwitch branch. Any other value
     * reaches throw null, which throws a NullPointerException.
     */
    public final int kind;

    public final Object owner;

    public final Object binding;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Integer threshold;
        switch (kind) {
            case 0:
                ((ModeSettingsBinding) binding).firstSwitch.setChecked(!isChecked);
                if (isChecked) {
                    // The threshold lookup uses the current primary and value live-data values.
                    // When a non-null threshold remains after the check below, both the value live
                    // data and the fragment are set to 5.
                    threshold = ModeSettingsFragment.findThreshold((ModeSettingsFragment) owner,
                            ((ModeSettingsBinding) binding).primaryLiveData.getValue(),
                            ((ModeSettingsBinding) binding).valueLiveData.getValue());
                    if (threshold != 0) {
                        threshold = null;
                    }

                    if (threshold != null) {
                        threshold.intValue();
                        ((ModeSettingsBinding) binding).valueLiveData.setValue(5);
                        ((ModeSettingsFragment) owner).applyValue(5);
                    }

                    ((ModeSettingsFragment) owner).optionsDirty = true;
                    ((ModeSettingsFragment) owner).requireActivity().invalidateOptionsMenu();
                    ((ModeSettingsFragment) owner).updateSummary();
                }
                break;
            case 1:
                ((ModeSettingsBinding) binding).secondSwitch.setChecked(!isChecked);
                if (isChecked) {
                    // Unlike case 0, the resolved threshold is passed straight to applyThreshold
                    // with no check, and then the enabled state is updated.
                    threshold = ModeSettingsFragment.resolveThreshold((ModeSettingsFragment) owner,
                            ((ModeSettingsBinding) binding).primaryLiveData.getValue(),
                            ((ModeSettingsBinding) binding).valueLiveData.getValue());
                    ModeSettingsFragment.applyThreshold((ModeSettingsFragment) owner, threshold);
                    ((ModeSettingsFragment) owner).updateEnabledState();
                }
                break;
            default:
                throw null;
        }

    }

    public CheckedChangeListener(int kind, Object owner, Object binding) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
    }
}
