/*
 * Re-exports AppCompat's CompoundButton attribute array and the position of each attribute in it,
 * so a TypedArray obtained with that array is read at these indexes.
 */
package com.rentevik.reachview3;

/** AppCompat's CompoundButton styleable and its indexes. */
public final class AppCompatStyleable {
    public static final int[] CompoundButton = androidx.appcompat.R.styleable.CompoundButton;
    public static final int CompoundButton_android_button = androidx.appcompat.R.styleable.CompoundButton_android_button;
    public static final int CompoundButton_buttonCompat = androidx.appcompat.R.styleable.CompoundButton_buttonCompat;
    public static final int CompoundButton_buttonTint = androidx.appcompat.R.styleable.CompoundButton_buttonTint;
    public static final int CompoundButton_buttonTintMode = androidx.appcompat.R.styleable.CompoundButton_buttonTintMode;

    /**
     * Only static members; never instantiated.
     */
    private AppCompatStyleable() {
    }
}
