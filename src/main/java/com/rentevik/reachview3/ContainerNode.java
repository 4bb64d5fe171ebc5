package com.rentevik.reachview3;

/** A {@link LayoutNode} with an array of child nodes. */
public class ContainerNode extends LayoutNode implements Visitable {

  /**
   * Starts with room for 4 children. childCount, not the array length, tells how many slots are in
   * use.
   */
  public LayoutNode[] children = new LayoutNode[4];
  public int childCount = 0;

  public ContainerNode() {
    super(null, 0, false);
  }

  @Override
  public void visit(NodeVisitor visitor) {
  }
}
