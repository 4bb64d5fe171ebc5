package com.rentevik.reachview3;

import java.util.List;

/**
 * A JSON array node: its elements in order (kotlinx.serialization's JsonArray).
 */
public final class ElementArray extends TreeElement {
    public final List<TreeElement> content;

    public ElementArray(List<TreeElement> content) {
        this.content = content;
    }

    public int size() {
        return this.content.size();
    }

    @Override
    public String toString() {
        return this.content.toString();
    }
}
