package com.rentevik.reachview3;

/** A protobuf-lite message that can be read (the side of a message and of its builder). */
public interface ReadableMessage {
}
