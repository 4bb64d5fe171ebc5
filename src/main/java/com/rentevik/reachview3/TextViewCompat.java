package com.rentevik.reachview3;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.CompoundButtonCompat;

/**
 * Text view helpers: l0 sets the text appearance style, getButtonDrawable reads a compound
 * button's drawable, wrap makes a drawable tintable.
 */
public final class TextViewCompat {
    private TextViewCompat() {
    }

    public static void l0(TextView view, int styleRes) {
        androidx.core.widget.TextViewCompat.setTextAppearance(view, styleRes);
    }

    public static Drawable getButtonDrawable(CompoundButton button) {
        return CompoundButtonCompat.getButtonDrawable(button);
    }

    public static Drawable wrap(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }
}
