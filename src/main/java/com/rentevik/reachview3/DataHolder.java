/*
 * Mutable holder that exposes one Model through the ModelSource interface.
 */
package com.rentevik.reachview3;

public class DataHolder implements ModelSource {
    public Model model;
}
