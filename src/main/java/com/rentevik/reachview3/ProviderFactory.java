package com.rentevik.reachview3;

/**
 * Callbacks of a definition. onClose (a one-argument function, or null) is called with each
 * instance of the definition when its scope closes.
 */
public final class ProviderFactory<T> {
    public final Object onClose;

    public ProviderFactory(Object onClose) {
        this.onClose = onClose;
    }
}
