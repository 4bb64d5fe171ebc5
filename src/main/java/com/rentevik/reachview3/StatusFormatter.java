package com.rentevik.reachview3;

/**
 * The third part of DefinitionFactory42's StatusSource. Named only there; no member of it is read.
 */
public interface StatusFormatter {
}
