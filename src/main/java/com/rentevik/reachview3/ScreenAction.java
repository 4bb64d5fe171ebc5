package com.rentevik.reachview3;

/**
 * The actions ActionDispatcher handles for the Survey tab's modal screen: close it, show a value in
 * it, or open a screen for a pair of values. Named only by ActionDispatcher: the values it reads.
 */
public abstract class ScreenAction implements Action2 {

    public static final class CloseAction extends ScreenAction {
        public static final CloseAction INSTANCE = new CloseAction();
    }

    public static final class ShowAction extends ScreenAction {
        public final Object value;

        public ShowAction(Object value) {
            this.value = value;
        }
    }

    public static final class SubmitAction extends ScreenAction {
        public final Object first;
        public final Object second;

        public SubmitAction(Object first, Object second) {
            this.first = first;
            this.second = second;
        }
    }
}
