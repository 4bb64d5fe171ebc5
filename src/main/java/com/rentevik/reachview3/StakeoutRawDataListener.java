package com.rentevik.reachview3;

/**
 * Marker of the stakeout data source in the dependency container; it has no methods.
 */
public interface StakeoutRawDataListener {
}
