package com.rentevik.reachview3;

/**
 * The second part of DefinitionFactory42's StatusSource. Named only there; no member of it is
 * read.
 */
public interface StatusDisplay {
}
