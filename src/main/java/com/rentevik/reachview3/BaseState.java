package com.rentevik.reachview3;

/**
 * Base for states that carry no data of their own.
 */
public abstract class BaseState implements State {
}
