/*
 * A BaseState singleton, shared through INSTANCE, that adds no fields.
 */
package com.rentevik.reachview3;

public final class EmptyState extends BaseState {
   public static final EmptyState INSTANCE = new EmptyState();
}
