/*
 * Exposes a single getter, getDataSource, that hands out a DataSource2.
 */
package com.rentevik.reachview3;

public interface SessionSource {
    DataSource2 getDataSource();
}
