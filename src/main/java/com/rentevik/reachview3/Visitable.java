package com.rentevik.reachview3;

/** A node that takes a NodeVisitor. */
public interface Visitable {
    void visit(NodeVisitor visitor);
}
