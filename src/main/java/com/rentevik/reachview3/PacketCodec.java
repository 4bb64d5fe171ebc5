package com.rentevik.reachview3;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/** socket.io packet decoding state: the stream decoder and the buffer of a binary packet's attachments. */
public final class PacketCodec {
    public static final Logger logger = Logger.getLogger(PacketCodec.class.getName());

    /** The packet a malformed frame decodes to: type ERROR with "parser error". */
    public static SocketPacket<String> errorPacket() {
        return new SocketPacket<>(4, "parser error");
    }

    public static class StreamDecoder implements PacketProtocol.Decoder {
        public BinaryBuffer reconstructor;
        public PacketProtocol.Decoder.Callback callback;
    }

    /** A binary packet waiting for its attachments; buffers collects them in arrival order. */
    public static class BinaryBuffer {
        public SocketPacket packet;
        public List<byte[]> buffers = new ArrayList<>();

        public BinaryBuffer(SocketPacket packet) {
            this.packet = packet;
        }
    }

    private PacketCodec() {
    }
}
