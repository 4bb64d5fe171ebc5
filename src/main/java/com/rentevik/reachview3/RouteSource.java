package com.rentevik.reachview3;

/** Named only by DefinitionFactory07, which builds it with no arguments: nothing more. */
public final class RouteSource {
}
