package com.rentevik.reachview3;

/** The platform-level implementation behind an AudioAttributesCompat. */
public interface AudioAttributesDelegate {
}
