/*
 * Empty interface shared by the horizontal and vertical guidance types.
 */
package com.rentevik.reachview3.entities.device.stakeout;

public interface DimensionGuidance {
    final class DefaultImpls {
    }
}
