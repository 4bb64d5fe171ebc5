package com.rentevik.reachview3;

/** Hashes a text and encodes the hash bytes as text. */
public interface TextHasher {
    byte[] hash(String text);

    String encode(byte[] hash);
}
