package com.rentevik.reachview3;

/**
 * Most general qualifier type of the container. Every qualifier is matched by its string value, so
 * qualifier objects of different classes with the same value name the same definition or scope.
 */
public interface ScopeQualifier {
    String getValue();
}
