package com.rentevik.reachview3;

/** Copies a range of a byte array into a new array. */
public interface ByteCopier {
    byte[] copyRange(byte[] array, int offset, int length);
}
