package com.rentevik.reachview3;

/**
 * The status-bar tap hint's actions: ShowHint asks whether the hint is still to be shown,
 * HideHint stores that it was dismissed, HintVisibilityChanged carries the answer.
 */
public abstract class TapHintEvent implements Action2 {

    public static final class ShowHint extends TapHintEvent {
        public static final ShowHint INSTANCE = new ShowHint();
    }

    public static final class HideHint extends TapHintEvent {
        public static final HideHint INSTANCE = new HideHint();
    }

    public static final class HintVisibilityChanged extends TapHintEvent {
        public final boolean isVisible;

        public HintVisibilityChanged(boolean isVisible) {
            this.isVisible = isVisible;
        }
    }
}
