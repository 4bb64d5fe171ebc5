package com.rentevik.reachview3;

/**
 * A completion handler kept as a node in a job's list.
 */
public abstract class gf3 extends LockFreeLinkedListNode {
}
