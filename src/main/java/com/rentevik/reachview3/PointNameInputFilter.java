package com.rentevik.reachview3;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * The point name takes letters, digits, space, "_" and "-" (the project name's rule): typed or
 * pasted text loses every other character and the field shows the error.
 */
public final class PointNameInputFilter implements InputFilter {
    public static final Pattern NAME = Pattern.compile("[\\p{L}0-9 _-]+");
    public final CollectorEditPointDialog dialog;

    public PointNameInputFilter(CollectorEditPointDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        FragmentCollectorEditPointDialogBinding binding = CollectorEditPointDialog.accessBinding(dialog);
        if (source.length() > 0 && !NAME.matcher(source).matches()) {
            binding.collapsedHintTextInputLayout.setErrorEnabled(true);
            binding.collapsedHintTextInputLayout.setError(dialog.getString(R.string.collector_point_name_error));
            return source.toString().replaceAll("[^\\p{L}0-9 _-]", "");
        }
        binding.collapsedHintTextInputLayout.setErrorEnabled(false);
        return null;
    }
}
