package com.rentevik.reachview3;

/** A node of a job's circular list of completion handlers; a fresh node is linked to itself. */
public abstract class CompletionNode {
    CompletionNode next = this;
    CompletionNode prev = this;
}
