/*
 * Builds two int arrays at class load, one per enum, each sized by that enum's number of
 * constants; entries that are not set stay 0.
 */
package com.rentevik.reachview3;

public final class SwitchMapHolder {
    /**
     * Sized from the enum's constant count, so every ordinal is a valid index.
     */
    public static final int[] javaTypeSwitchMap = new int[FieldJavaType.values().length];
    public static final int[] fieldKindSwitchMap;

    // case numbers for switches over the enums' ordinals
    static {
        try {
            // Referencing the constant inside try means a missing constant raises
            // NoSuchFieldError, which is caught so that entry stays 0 instead of failing class
            // initialization.
            FieldJavaType javaType = FieldJavaType.BYTE_STRING;
            javaTypeSwitchMap[7] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FieldJavaType javaType = FieldJavaType.MESSAGE;
            javaTypeSwitchMap[9] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FieldJavaType javaType = FieldJavaType.STRING;
            javaTypeSwitchMap[6] = 3;
        } catch (NoSuchFieldError e) {}
        fieldKindSwitchMap = new int[ProtoFieldKind.values().length];
        try {
            fieldKindSwitchMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fieldKindSwitchMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fieldKindSwitchMap[0] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
