package com.rentevik.reachview3;

/**
 * Renders a navigation container's store state. That state (EmptyImplementation) holds nothing to
 * show: the container's screens are changed by its navigator, not by rendering.
 */
public final class ContainerStateRenderer implements ThrowingConsumer<Object> {
    public final BaseContainerFragment fragment;

    public ContainerStateRenderer(BaseContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object state) {
    }
}
