/*
 * Holds style resource identifiers for the card view styles as compile-time constants.
 */
package com.rentevik.reachview3;

public final class CardViewStyle {
    public static final int Base_CardView = 2131886097;
    public static final int CardView = 2131886308;
    public static final int CardView_Dark = 2131886309;
    public static final int CardView_Light = 2131886310;
}
