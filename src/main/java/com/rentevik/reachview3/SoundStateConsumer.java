package com.rentevik.reachview3;

/**
 * Hands each sound settings state to the screen's renderer.
 */
public final class SoundStateConsumer implements Consumer<Object> {
    public final SoundStateRenderer renderer;

    public SoundStateConsumer(SoundStateRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void accept(Object state) {
        renderer.invoke(state);
    }
}
