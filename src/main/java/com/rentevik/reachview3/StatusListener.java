/*
 * A callback that receives a connection flag with an integer status, or status text.
 */
package com.rentevik.reachview3;

public interface StatusListener {
    void onStatusChanged(boolean connected, int status);

    void onStatusText(String text);
}
