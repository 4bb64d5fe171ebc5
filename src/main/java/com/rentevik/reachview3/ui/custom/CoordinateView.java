/*
 * A vertical LinearLayout that shows a coordinate as a separate minus-sign TextView followed by a
 * value TextView, or a placeholder when there is no value. The constructor inflates the layout,
 * checks that both text views exist, and applies an optional monospace style and text color from
 * XML attributes.
 */
package com.rentevik.reachview3.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentevik.reachview3.ContextCompat;
import com.rentevik.reachview3.CoordinateViewBinding;
import com.rentevik.reachview3.R;
import com.rentevik.reachview3.StyleableAttrs;
import com.rentevik.reachview3.TextViewCompat;
import com.rentevik.reachview3.ViewUtils;

public final class CoordinateView extends LinearLayout {

    public final CoordinateViewBinding binding;

    public CoordinateView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);

        View layout = LayoutInflater.from(context).inflate(R.layout.view_all_coordinate, this, false);
        addView(layout);

        // missingId is moved to each ID just before that view is looked up, so the exception names
        // the first view that is missing.
        int missingId = R.id.minusSign;
        TextView minusSign = (TextView) layout.findViewById(R.id.minusSign);
        if (minusSign != null) {
            missingId = R.id.value;
            TextView value = (TextView) layout.findViewById(R.id.value);
            if (value != null) {
                binding = new CoordinateViewBinding((LinearLayout) layout, minusSign, value);

                setOrientation(VERTICAL);
                // Without attributes, the style and color from the layout file stay in place.
                if (attrs != null) {
                    TypedArray arr = context.obtainStyledAttributes(attrs, StyleableAttrs.CoordinateView);

                    // Attribute 1 chooses the monospace text style; attribute 0 is a color
                    // resource, defaulting to black.
                    setFontStyle(arr.getBoolean(1, false));
                    setCustomTextColor(arr.getResourceId(0, R.color.colorBlack));

                    arr.recycle();
                }
                return;
            }
        }
        String resourceName = layout.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    private void setCustomTextColor(int resId) {
        // The same resolved color is given to both views, so the sign and the digits always match.
        final int color = ContextCompat.c(getContext(), resId);
        binding.minusSign.setTextColor(color);
        binding.value.setTextColor(color);
    }

    private void setFontStyle(boolean isMonoSpaced) {
        final int fontId = isMonoSpaced ? R.style.Text_MonoBody1 : R.style.Text_Subtitle1;
        TextViewCompat.l0(binding.minusSign, fontId);
        TextViewCompat.l0(binding.value, fontId);
    }

    /**
     * Hides the sign and shows the placeholder string; the value view is re-enabled.
     */
    public final void showPlaceholder() {
        ViewUtils.hide(binding.minusSign);

        final String value = getContext().getString(R.string.text_view_missing_value_placeholder);
        binding.value.setText(value);
        binding.value.setEnabled(true);
    }

    /**
     * The sign view is shown or hidden on each call, so the caller decides from hideMinusSign
     * whether the value is negative.
     */
    public final void setValue(String value, boolean hideMinusSign) {
        if (hideMinusSign) {
            ViewUtils.hide(binding.minusSign);
        } else {
            ViewUtils.show(binding.minusSign);
        }

        // The value view is made visible again, since the placeholder path may have left it
        // changed.
        ViewUtils.makeVisible(binding.value);

        binding.value.setText(value);
    }

}
