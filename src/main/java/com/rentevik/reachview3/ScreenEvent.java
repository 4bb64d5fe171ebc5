/*
 * Defines screen events as subclasses of Action2, each carrying one payload: a boolean, a
 * SettingsItem2 or a String. Each subclass calls the marker constructor with null, and that
 * constructor ignores its argument.
 */
package com.rentevik.reachview3;

public abstract class ScreenEvent implements Action2 {

    public ScreenEvent() {
    }

    public ScreenEvent(DefaultConstructorMarker marker) {
    }

    public static final class FlagEvent extends ScreenEvent {

        public final boolean flag;

        public FlagEvent(boolean flag) {
            super(null);
            this.flag = flag;
        }
    }

    public static final class ObjectEvent extends ScreenEvent {

        public final SettingsItem2 item;

        public ObjectEvent(SettingsItem2 item) {
            super(null);
            this.item = item;
        }
    }

    public static final class TextEvent extends ScreenEvent {

        public final String text;

        public TextEvent(String text) {
            super(null);
            this.text = text;
        }
    }
}
