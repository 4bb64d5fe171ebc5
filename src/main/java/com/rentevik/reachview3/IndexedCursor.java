package com.rentevik.reachview3;

/**
 * Walks an element array by position, using each index's decimal string as its element name.
 */
public final class IndexedCursor extends TreeDecoder {
    public final ElementArray list;
    public final int size;
    public int index;

    public IndexedCursor(TreeFormat format, ElementArray elements) {
        super(format, elements, null);
        this.list = elements;
        this.size = this.list.size();
        // Starting at -1 makes the first nextElementIndex call return 0.
        this.index = -1;
    }

    /**
     * Parses the name back to an index, the inverse of elementName; a non-numeric name throws
     * NumberFormatException.
     */
    @Override
    public TreeElement elementFor(String str) {
        return this.list.content.get(Integer.parseInt(str));
    }

    @Override
    public TreeElement rootElement() {
        return this.list;
    }

    @Override
    public String elementName(ValueDescriptor descriptor, int i) {
        return String.valueOf(i);
    }

    /**
     * For three elements the calls return 0, 1, 2, then -1 from then on.
     */
    @Override
    public int nextElementIndex(ValueDescriptor descriptor) {
        int i = this.index;
        if (i < this.size - 1) {
            this.index = i + 1;
            return this.index;
        }
        return -1;
    }
}
