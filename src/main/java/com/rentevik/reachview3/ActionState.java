package com.rentevik.reachview3;

/**
 * A screen state that offers cancel and retry clicks (ActionEventHandler turns them into UI events).
 */
public interface ActionState extends State {
}
