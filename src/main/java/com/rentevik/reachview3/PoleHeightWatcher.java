/*
 * Reacts to edits of the pole height field in AntennaWizardFragment. It parses the text into the
 * fragment's antennaSettings, switches the over-limit error and saveDisabled on or off, then
 * recomputes and shows the antenna height. The state shared with the fragment is
 * calculationPending, which here records whether the over-limit error is currently shown, and
 * saveDisabled, which is followed by invalidateOptionsMenu.
 */
package com.rentevik.reachview3;

import android.text.Editable;
import android.text.TextWatcher;

import com.rentevik.reachview3.entities.AntennaSettings;

public final class PoleHeightWatcher implements TextWatcher {
    public final AntennaWizardFragment fragment;

    public PoleHeightWatcher(AntennaWizardFragment antennaWizardFragment) {
        this.fragment = antennaWizardFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Character lastChar;
        String text = String.valueOf(editable);
        boolean isBlank = StringExtensionsKt.isBlank(text);
        if (text.length() == 0) {
            lastChar = null;
        } else {
            lastChar = Character.valueOf(text.charAt(text.length() - 1));
        }
        // A trailing '.' or ',' means a decimal is still being typed. In that case the stored
        // height and the error state are left as they were, and only the recomputation at the end
        // runs.
        boolean endsWithSeparator = lastChar != null ? StringPatterns.matches(String.valueOf(lastChar.charValue()), "[.,]", false, 2) : false;
        AntennaSettings antennaSettings = this.fragment.antennaSettings;
        if (antennaSettings != null) {
            double doubleValue = 0.0d;
            // Blank text stores 0.0 and, if the over-limit error was showing, clears it and turns
            // saving back on.
            if (isBlank) {
                antennaSettings.setPoleHeight(0.0);
                if (this.fragment.calculationPending) {
                    this.fragment.saveDisabled = false;
                    this.fragment.requireActivity().invalidateOptionsMenu();
                    this.fragment.getBinding().poleHeightLayout.setErrorEnabled(false);
                    this.fragment.calculationPending = false;
                }
            } else if (!endsWithSeparator) {
                NumberFormats formats = NumberFormats.INSTANCE;
                try {
                    // A parse failure or a null result leaves doubleValue at 0.0.
                    Number number = NumberFormats.decimalFormat.parse(text);
                    if (number != null) {
                        doubleValue = number.doubleValue();
                    }
                } catch (Throwable th) {
                    // Unparseable input counts as zero.
                }
                AntennaWizardFragment owner = this.fragment;
                // exceedsLimit is kept only when it differs from calculationPending, so the UI
                // changes only on a transition. For example, if getUnitFactor returns 10 and no
                // error is shown, typing 12 sets the error, a following 15 changes nothing, and 8
                // clears it.
                Boolean exceedsLimit = Boolean.valueOf(doubleValue > owner.getUnitFactor());
                if (!(!(exceedsLimit.booleanValue() == owner.calculationPending))) {
                    exceedsLimit = null;
                }
                if (exceedsLimit != null) {
                    boolean booleanValue = exceedsLimit.booleanValue();
                    if (booleanValue) {
                        owner.saveDisabled = true;
                        owner.requireActivity().invalidateOptionsMenu();
                        owner.getBinding().poleHeightLayout.setErrorEnabled(true);
                        owner.getBinding().poleHeightLayout.setError(owner.getString(R.string.pole_height_restriction, owner.heightLabel));
                    } else {
                        owner.saveDisabled = false;
                        owner.requireActivity().invalidateOptionsMenu();
                        owner.getBinding().poleHeightLayout.setErrorEnabled(false);
                    }
                    owner.calculationPending = booleanValue;
                }
                // The parsed value is stored even when it is over the limit.
                antennaSettings.setPoleHeight(doubleValue);
            }
            AntennaWizardFragment owner = this.fragment;
            // Runs for every non-null settings object, including the blank and trailing-separator
            // cases, so the displayed height always follows the stored pole height.
            owner.showCalculatedHeight(owner.calculateAntennaHeight(antennaSettings));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
