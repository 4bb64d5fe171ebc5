/*
 * Enumerates output formats; names() returns their constant names as an array, in declaration
 * order.
 */
package com.rentevik.reachview3.entities.device.configuration

enum class OutputFormat {
    LLH,
    XYZ,
    ENU,
    NMEA,
    ERB;

    companion object {
        fun names(): Array<String> = values()
            .map { it.name }
            .toTypedArray()
    }

}
