/*
 * A CheckedTextView that, while it is built, checks the context and app theme, has a TextHelper
 * load text attributes and apply drawable tints, then reads one styled attribute into the check
 * mark drawable. The helper runs again whenever drawable state changes or a text appearance is
 * set. Input connections and selection action-mode callbacks are passed through EditorCompat.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.CheckedTextView;

public class AppCompatCheckedTextView extends CheckedTextView {
    public static final int[] CHECK_MARK_ATTRS = {16843016};
    public final TextHelper textHelper;

    public AppCompatCheckedTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, android.R.attr.checkedTextViewStyle);
        TintContexts.check(context);
        ThemeChecks.checkAppTheme(this, getContext());
        TextHelper helper = new TextHelper(this);
        this.textHelper = helper;
        // Attributes must be loaded before the tints are applied, because the tints come from what
        // was just loaded.
        helper.loadFromAttributes(attributeSet, android.R.attr.checkedTextViewStyle);
        helper.applyDrawableTints();
        // Same default style attribute as the helper uses. Only index 0 of this one-entry array is
        // read, and the typed array is recycled once the drawable has been taken.
        TintedAttributes attributes = TintedAttributes.obtain(getContext(), attributeSet, CHECK_MARK_ATTRS, android.R.attr.checkedTextViewStyle, 0);
        setCheckMarkDrawable(attributes.getDrawable(0));
        attributes.typedArray.recycle();
    }

    @Override // android.widget.CheckedTextView, android.widget.TextView, android.view.View
    public void drawableStateChanged() {
        super.drawableStateChanged();
        TextHelper helper = this.textHelper;
        // The field is final but is still null if the superclass constructor triggers this
        // callback before the assignment above runs.
        if (helper != null) {
            helper.applyDrawableTints();
        }
    }

    @Override // android.widget.TextView, android.view.View
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        InputConnection connection = super.onCreateInputConnection(editorInfo);
        EditorCompat.fixInputConnection(connection, editorInfo, this);
        return connection;
    }

    @Override // android.widget.CheckedTextView
    public void setCheckMarkDrawable(int resId) {
        // The resource id is resolved through ResourceLoader and then given to the Drawable
        // overload.
        setCheckMarkDrawable(ResourceLoader.getDrawable(getContext(), resId));
    }

    @Override // android.widget.TextView
    public void setCustomSelectionActionModeCallback(ActionMode.Callback callback) {
        super.setCustomSelectionActionModeCallback(EditorCompat.wrapActionModeCallback(this, callback));
    }

    @Override // android.widget.TextView
    public void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        TextHelper helper = this.textHelper;
        // Same null guard as in drawableStateChanged, for calls made during superclass
        // construction.
        if (helper != null) {
            helper.onSetTextAppearance(context, resId);
        }
    }
}
