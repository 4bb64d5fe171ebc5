package com.rentevik.reachview3;

/**
 * Messages a settings screen sends its store; BooleanMessage carries a switch's new state.
 */
public abstract class Messages implements ImportEvent, Action2 {

    public static final class BooleanMessage extends Messages {
        public final boolean value;

        public BooleanMessage(boolean value) {
            this.value = value;
        }
    }
}
