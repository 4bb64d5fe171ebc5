package com.rentevik.reachview3;

/** The settings a TimeoutConfig is made with. */
public interface AppSettings {
}
