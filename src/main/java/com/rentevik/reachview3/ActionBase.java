/*
 * Defines action values that implement ImportEvent. EmptyAction holds one string, TextAction holds
 * a text, PairAction holds two strings, and NoneAction carries no data and has a shared INSTANCE.
 * Every subclass shown calls the marker constructor with null, and that constructor does not read
 * the marker.
 */
package com.rentevik.reachview3;

public abstract class ActionBase implements ImportEvent {
    public ActionBase() {
    }

    public ActionBase(DefaultConstructorMarker marker) {
    }

    public static final class EmptyAction extends ActionBase {
        public final String value;

        public EmptyAction() {
            super((DefaultConstructorMarker) null);
            // The no-argument form gives an empty string, never null, unlike the masked
            // constructor when bit 0 is clear.
            this.value = "";
        }

        public EmptyAction(String value) {
            super((DefaultConstructorMarker) null);
            this.value = value;
        }

        // Bit 0 of the mask selects the empty default, otherwise the value is null
        public EmptyAction(String value, int mask) {
            super((DefaultConstructorMarker) null);
            // Only bit 0 is tested. For example, mask 1 or 3 gives an empty value, and mask 0 or 2
            // gives null.
            String resolved = (mask & 1) != 0 ? "" : null;
            this.value = resolved;
        }
    }

    public static final class TextAction extends ActionBase {
        public final String text;

        public TextAction(String text) {
            super((DefaultConstructorMarker) null);
            this.text = text;
        }
    }

    public static final class NoneAction extends ActionBase {
        public static final ActionBase.NoneAction INSTANCE = new ActionBase.NoneAction();

        public NoneAction() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class PairAction extends ActionBase {
        public final String first;
        public final String second;

        public PairAction(String first, String second) {
            super((DefaultConstructorMarker) null);
            this.first = first;
            this.second = second;
        }
    }
}
