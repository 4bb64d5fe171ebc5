/*
 * Four log levels; declaration order gives ordinals DEBUG 0 through NONE 3.
 */
package com.rentevik.reachview3;

public enum LogLevel {
    DEBUG,
    INFO,
    ERROR,
    NONE
}
