/*
 * Scope qualifier that exposes its identifying value as a string.
 */
package com.rentevik.reachview3;

public interface Qualifier extends ScopeQualifier {
    String getValue();
}
