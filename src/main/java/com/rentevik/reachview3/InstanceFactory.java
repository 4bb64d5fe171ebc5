package com.rentevik.reachview3;

/** Makes a new instance of the collection type it was looked up for (Gson's object constructors). */
public interface InstanceFactory {
    Object create();
}
