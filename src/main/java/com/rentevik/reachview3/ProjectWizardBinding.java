/*
 * Holds the project wizard's views in public final fields that are set once by the constructor.
 * Each coordinate system has a name and a details TextView. The vertical system also has its row
 * and a lock as plain Views. The loading overlay is a nested binding.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The views of the project wizard that SurveyWizardRenderer reads.
 */
public final class ProjectWizardBinding implements ViewBinding {
    public final LoadingProcessBinding loadingOverlay;

    public final TextInputLayout nameInput;

    public final TextView targetCrsName;

    public final TextView targetCrsDetails;

    public final TextView sourceCrsText;

    public final View verticalCrsRow;

    public final View verticalCrsLock;

    public final TextView verticalCrsName;

    public final TextView verticalCrsDetails;

    /**
     * The arguments are positional, and several of them are TextViews. Swapping two of them still
     * compiles but binds the wrong view. A null argument is stored as it is and fails only when
     * that field is used.
     */
    public ProjectWizardBinding(LoadingProcessBinding loadingOverlay, TextInputLayout nameInput,
            TextView targetCrsName, TextView targetCrsDetails, TextView sourceCrsText,
            View verticalCrsRow, View verticalCrsLock, TextView verticalCrsName,
            TextView verticalCrsDetails) {
        this.loadingOverlay = loadingOverlay;
        this.nameInput = nameInput;
        this.targetCrsName = targetCrsName;
        this.targetCrsDetails = targetCrsDetails;
        this.sourceCrsText = sourceCrsText;
        this.verticalCrsRow = verticalCrsRow;
        this.verticalCrsLock = verticalCrsLock;
        this.verticalCrsName = verticalCrsName;
        this.verticalCrsDetails = verticalCrsDetails;
    }
}
