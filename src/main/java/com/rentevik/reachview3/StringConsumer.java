/*
 * Callback that receives one text message at a time.
 */
package com.rentevik.reachview3;

public interface StringConsumer {
    void onMessage(String message);
}
