package com.rentevik.reachview3;

/** Named only by its factory (NewStateFactory): the constructor it calls, nothing more. */
public final class NewNtripModel {
    public NewNtripModel() {
    }
}
