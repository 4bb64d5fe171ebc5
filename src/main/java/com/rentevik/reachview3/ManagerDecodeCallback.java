package com.rentevik.reachview3;

/** Hands each decoded socket.io packet to the manager as its "packet" event. */
public class ManagerDecodeCallback implements PacketProtocol.Decoder.Callback {
    public final PingTimer manager;

    public ManagerDecodeCallback(PingTimer manager) {
        this.manager = manager;
    }

    @Override
    public void onDecoded(SocketPacket packet) {
        manager.emitEvent("packet", packet);
    }
}
