package com.rentevik.reachview3;

/** engine.io payload encoding: the callback gets each encoded frame (a String or a byte[]). */
public final class PacketParser {
    public interface EncodeCallback {
        void onEncoded(Object data);
    }

    private PacketParser() {
    }
}
