/*
 * Names the socket.io packet types and gives the callback a decoder hands each decoded packet to.
 */
package com.rentevik.reachview3;

/** socket.io protocol packet types, by their number. */
public final class PacketProtocol {
    /**
     * Indexed by type number, so 0 is CONNECT, 4 is ERROR and 6 is BINARY_ACK.
     */
    public static final String[] TYPES = {
            "CONNECT", "DISCONNECT", "EVENT", "ACK", "ERROR", "BINARY_EVENT", "BINARY_ACK"
    };

    public interface Decoder {
        interface Callback {
            void onDecoded(SocketPacket packet);
        }
    }

    private PacketProtocol() {
    }
}
