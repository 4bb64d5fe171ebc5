/*
 * One click listener class serves two output-format controls, picked by the action code: 0 toggles
 * the checkbox and 1 opens the format picker.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.view.ViewGroup;

import com.rentevik.reachview3.entities.device.configuration.OutputFormat;

public final class ClickListener implements View.OnClickListener {
    public final int action;
    public final Object binding;

    public ClickListener(int i, Object obj) {
        this.action = i;
        this.binding = obj;
    }

    @Override
    public final void onClick(View view) {
        String[] names;
        switch (this.action) {
            case 0:
                ((OutputFormatBinding) this.binding).showOutputFormatCheckbox.performClick();
                return;
            case 1:
                names = OutputFormat.Companion.names();
                ViewGroup viewGroup = ((OutputFormatBinding) this.binding).root;
                if (viewGroup.hasFocus()) {
                    // Clears the keyboard before the popup opens when focus is inside the form.
                    ViewUtils.hideKeyboard(viewGroup);
                }
                // TextViewSetter writes the chosen format name into outputFormatValue.
                ViewUtils.showPopupMenu(((OutputFormatBinding) this.binding).outputFormatSelector, names, 0, 0,
                        new TextViewSetter(((OutputFormatBinding) this.binding).outputFormatValue), 6);
                return;
            default:
                // Any other action code throws a NullPointerException.
                throw null;
        }
    }
}
