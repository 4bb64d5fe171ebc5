package com.rentevik.reachview3;

/** Marks a type that a TypedContainer holds. */
public interface ContainerItem {
}
