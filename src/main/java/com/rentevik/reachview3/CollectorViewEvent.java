package com.rentevik.reachview3;

/**
 * What the collector sheet's dialogs hand back: TextPair is the point name and description edited
 * in CollectorEditPointDialog.
 */
public abstract class CollectorViewEvent implements Action2 {

    public static final class TextPair extends CollectorViewEvent {
        public final String first;
        public final String second;

        public TextPair(String first, String second) {
            this.first = first;
            this.second = second;
        }
    }
}
