package com.rentevik.reachview3;

/** Where a client's output goes; held by ClientHolder. */
public interface OutputTarget {
}
