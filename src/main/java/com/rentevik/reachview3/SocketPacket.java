package com.rentevik.reachview3;

/** A socket.io packet: type, namespace, ack id, JSON data and the number of binary attachments. */
public class SocketPacket<T> {
    public int type;
    public int id = -1;
    public String namespace;
    public T data;
    public int attachments;

    public SocketPacket(int type) {
        this.type = type;
    }

    public SocketPacket(int type, T data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public String toString() {
        return "SocketPacket{type=" + type + ", id=" + id + ", namespace=" + namespace + ", data=" + data + "}";
    }
}
