package com.rentevik.reachview3;

/**
 * Receives the receiver's "lora_state" broadcasts: whether a pluggable LoRa module is connected.
 */
public interface NavigationSource {
    void update(boolean connected);
}
