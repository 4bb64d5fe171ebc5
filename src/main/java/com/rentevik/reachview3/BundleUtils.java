/*
 * Converts a list of user properties into a Bundle, picking the typed put method from each value's
 * runtime type.
 */
package com.rentevik.reachview3;

import android.os.Bundle;

import java.util.List;

/**
 * Puts user properties into a bundle, each under its name.
 */
public final class BundleUtils {
    private BundleUtils() {
    }

    public static Bundle toBundle(List<UserPropertyValue> properties) {
        Bundle bundle = new Bundle();
        // A null list gives an empty bundle rather than an error.
        if (properties == null) {
            return bundle;
        }
        for (UserPropertyValue property : properties) {
            Object value = property.value;
            // A value of any other type, such as Integer or Boolean, is skipped. A repeated name
            // keeps the last stored value.
            if (value instanceof String) {
                bundle.putString(property.name, (String) value);
            } else if (value instanceof Long) {
                bundle.putLong(property.name, (Long) value);
            } else if (value instanceof Double) {
                bundle.putDouble(property.name, (Double) value);
            }
        }
        return bundle;
    }
}
