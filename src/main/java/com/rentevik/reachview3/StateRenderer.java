package com.rentevik.reachview3;

/**
 * A screen's render function as a value: each state a store emits goes to the screen's render
 * method. Screens that render this way implement StateRenderer.Screen.
 */
public final class StateRenderer implements Transform<Object, Object>, ThrowingConsumer<Object>, Consumer<Object> {
    public final Screen screen;

    public interface Screen {
        void render(State state);
    }

    public StateRenderer(Object screen) {
        this.screen = (Screen) screen;
    }

    @Override
    public Object invoke(Object state) {
        screen.render((State) state);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void accept(Object state) {
        invoke(state);
    }
}
