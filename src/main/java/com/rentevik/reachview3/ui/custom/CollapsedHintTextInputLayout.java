package com.rentevik.reachview3.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.rentevik.reachview3.DefaultConstructorMarker;
import com.rentevik.reachview3.Logger2;
import com.rentevik.reachview3.R;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Text input layout whose hint stays collapsed. Hint animation is off and a collapse is forced on
 * every invalidate.
 */
public final class CollapsedHintTextInputLayout extends TextInputLayout {

    public Method collapseHintMethod;

    // Default-argument constructor: mask bit 2 drops the attributes, bit 4 uses the default style.
    public CollapsedHintTextInputLayout(Context context, AttributeSet attributeSet, int decDefTag, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? R.attr.textInputStyle : decDefTag);
    }

    public CollapsedHintTextInputLayout(Context context) {
        // Mask 6 drops the attributes and uses the default style.
        this(context, null, 0, 6, null);
    }

    public CollapsedHintTextInputLayout(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the attributes and uses the default style.
        this(context, attributeSet, 0, 4, null);
    }

    public CollapsedHintTextInputLayout(final Context context, AttributeSet attributeSet, int decDefTag) {
        super(context, attributeSet, decDefTag);

        setHintAnimationEnabled(false);
        // Material 1.4 enables an empty placeholder; shown on every collapse below, it would lay the
        // field out again on every frame while the field is empty.
        setPlaceholderText(null);
        try {
            // The private method is looked up by name. If it is missing the error is logged and
            // invalidate does no extra work.
            collapseHintMethod = TextInputLayout.class.getDeclaredMethod("collapseHint", Boolean.TYPE);
            collapseHintMethod.setAccessible(true);
        } catch (NoSuchMethodException e) {
            Logger2.Tree.log(e);
        }
    }

    @Override
    public void invalidate() {
        super.invalidate();
        // Null when the lookup failed or has not run yet.
        if (collapseHintMethod == null) {
            return;
        }
        try {
            // Errors thrown inside the method are logged and otherwise ignored.
            collapseHintMethod.invoke(this, false);
        } catch (InvocationTargetException e) {
            Logger2.Tree.log(e);
        } catch (IllegalAccessException e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
