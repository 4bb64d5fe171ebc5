package com.rentevik.reachview3;

/**
 * A Mapper under its short name; map and flatMap take it as a Mapper.
 */
public interface s03<T, R> extends Mapper<T, R> {
}
