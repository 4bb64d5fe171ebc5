package com.rentevik.reachview3;

/**
 * The key of a scope's definitions (cw3, a scope named by its screen's type), as ScopeBindings
 * pairs it with them.
 */
public interface BindingScope extends Qualifier {
}
