package com.rentevik.reachview3;

/** A message held as bytes. */
public abstract class BytesMessage {
    public final byte[] data;

    public BytesMessage(byte[] data) {
        this.data = data;
    }

    public byte[] getBytes() {
        return data;
    }
}
