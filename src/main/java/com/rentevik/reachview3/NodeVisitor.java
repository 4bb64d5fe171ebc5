package com.rentevik.reachview3;

/** Visits layout nodes. */
public interface NodeVisitor {
}
