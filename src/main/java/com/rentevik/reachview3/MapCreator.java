package com.rentevik.reachview3;

/** Makes a new, empty map of the type it was looked up for (Gson's object constructors). */
public interface MapCreator {
    Object createMap();
}
