package com.rentevik.reachview3;

/**
 * What the app asks the demo receiver to do besides navigation: start (a new collection) and
 * record a point.
 */
public interface RoverCommands {
    void start();

    void startRecording(int type);
}
