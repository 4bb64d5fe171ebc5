package com.rentevik.reachview3;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * Grab-bag of small helpers: argument checks, a string builder started with a text, records of
 * delegated properties, a text color from a color resource and a lazy value.
 */
public final class Utils {
    private Utils() {
    }

    /**
     * The text itself; an empty or null text is an IllegalArgumentException.
     */
    public static String requireNotEmpty(String text) {
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return text;
    }

    /**
     * The value itself; null is a NullPointerException.
     */
    public static <T> T requireNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static KProperty propertyReference(Class owner, String name, String signature, int flags) {
        return new PropertyReferences.Reference(owner, name, signature, flags);
    }

    public static void setTextColorRes(TextView view, int colorRes) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    /**
     * A value made by initializer on its first use, once, guarded by a lock.
     */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
