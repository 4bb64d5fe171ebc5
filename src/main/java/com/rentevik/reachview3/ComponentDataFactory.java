package com.rentevik.reachview3;

/**
 * The one ComponentData made by ComponentHolder.
 */
public final class ComponentDataFactory implements ComponentData {
}
