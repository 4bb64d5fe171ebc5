package com.rentevik.reachview3;

/**
 * Qualifier of a definition, a lookup or a scope, under the name the callers use for it.
 */
public interface ValueProvider extends DependencyQualifier {
}
