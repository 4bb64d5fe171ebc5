package com.rentevik.reachview3;

/** A library's name and version, as reported with the app's diagnostics. */
public abstract class AbstractLibraryVersion {
}
