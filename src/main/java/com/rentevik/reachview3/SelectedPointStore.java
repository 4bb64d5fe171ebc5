package com.rentevik.reachview3;

/**
 * The selected point as the point editor's definition names it (see SelectedPointState).
 */
public final class SelectedPointStore extends SelectedPointState {
    public SelectedPointStore(o53 channel) {
        super(channel);
    }
}
