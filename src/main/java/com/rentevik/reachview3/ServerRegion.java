/*
 * Names the three server regions: STAGING, COM and CHINA.
 */
package com.rentevik.reachview3;

public enum ServerRegion {
    STAGING,

    COM,

    CHINA
}
