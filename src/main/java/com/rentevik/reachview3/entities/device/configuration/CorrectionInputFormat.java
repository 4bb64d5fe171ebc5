/*
 * Lists correction input formats, with RTCM3 as the sole constant.
 */
package com.rentevik.reachview3.entities.device.configuration;

public enum CorrectionInputFormat {
   RTCM3;
}
