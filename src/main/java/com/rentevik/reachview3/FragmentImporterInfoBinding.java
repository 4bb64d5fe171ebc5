/*
 * Keeps the views of the importer info screen as final fields: text views, a ScrollView, a
 * template ConstraintLayout and two plain divider Views. The constructor stores each argument as
 * given without checks, and getRoot hands back the ConstraintLayout the caller passed as root.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds fragment_importer_info (ImporterInfoFragment.FragmentBinder looks the views up).
 */
public final class FragmentImporterInfoBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView chooseFile;

    public final TextView commonRequirements;

    public final TextView copyExample;

    public final TextView formatRequirements;

    public final TextView headerRequirements;

    public final TextView requirementsTitle;

    /**
     * Declared as a ScrollView, a frame that scrolls a single child, unlike the other fields,
     * which are text views, layouts or plain views.
     */
    public final ScrollView scrollingInfo;

    public final TextView template;

    /**
     * A ConstraintLayout of its own, set independently of root.
     */
    public final ConstraintLayout templateContainer;

    /**
     * templateDividerEnd and templateDividerStart are typed as plain View, so only View methods
     * are reachable on them without a cast.
     */
    public final View templateDividerEnd;

    public final View templateDividerStart;

    public final TextView templateTitle;

    public FragmentImporterInfoBinding(ConstraintLayout root, TextView chooseFile,
            TextView commonRequirements, TextView copyExample, TextView formatRequirements,
            TextView headerRequirements, TextView requirementsTitle, ScrollView scrollingInfo,
            TextView template, ConstraintLayout templateContainer, View templateDividerEnd,
            View templateDividerStart, TextView templateTitle) {
        // Assignments follow the parameter order. Eight parameters share the TextView type, so
        // swapping two of them at a call site compiles without error.
        this.root = root;
        this.chooseFile = chooseFile;
        this.commonRequirements = commonRequirements;
        this.copyExample = copyExample;
        this.formatRequirements = formatRequirements;
        this.headerRequirements = headerRequirements;
        this.requirementsTitle = requirementsTitle;
        this.scrollingInfo = scrollingInfo;
        this.template = template;
        this.templateContainer = templateContainer;
        this.templateDividerEnd = templateDividerEnd;
        this.templateDividerStart = templateDividerStart;
        this.templateTitle = templateTitle;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
