package com.rentevik.reachview3;

/** The head of a job's circular list of completion handlers. */
public final class StateNodeList extends CompletionNode {

    public void add(CompletionNode node) {
        node.prev = prev;
        node.next = this;
        prev.next = node;
        prev = node;
    }

    /** "List{state}[node, node]", as the job's debug string shows it. */
    public String describe(String state) {
        StringBuilder sb = new StringBuilder("List{").append(state).append("}[");
        boolean first = true;
        for (CompletionNode node = next; node != this; node = node.next) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append(node);
        }
        return sb.append(']').toString();
    }
}
