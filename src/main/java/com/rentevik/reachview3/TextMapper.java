package com.rentevik.reachview3;

/**
 * Turns a text into another (ProfileMapper maps a profile's text through it). Named only by
 * ProfileMapper: the member it calls.
 */
public interface TextMapper {
    String map(String text);
}
