package com.rentevik.reachview3;

/** A protobuf-lite message type that extensions can extend. */
public interface Message2 {
}
