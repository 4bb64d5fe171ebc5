package com.rentevik.reachview3;

/** Root of the component classes built with a DefaultConstructorMarker. */
public class ComponentRoot {
}
