package com.rentevik.reachview3;

import java.util.List;

/**
 * Parameters of a view model made for a saved-state owner, together with the scope that makes it.
 */
public final class ScopedParameters extends zv3 {
    public final InjectionScope scope;

    public ScopedParameters(InjectionScope scope, List<?> values) {
        super(values);
        this.scope = scope;
    }
}
