package com.rentevik.reachview3;

/** The single value SingletonHolder holds; it carries no state, so all of them are equal. */
public final class SingletonValue extends SharedInstanceBase {
}
