package com.rentevik.reachview3;

/**
 * What ImportState.Parsed carries: the project wizard's pick of the system the CRS list opens for
 * (CrsTarget).
 */
public interface ImportResult {
}
