package com.rentevik.reachview3;

/**
 * kotlinx.serialization's decoder over a parsed JSON tree: a subclass says which node is the
 * root, which node an element name leads to, what element i is named, and which element comes
 * next (-1 when none is left).
 */
public abstract class TreeDecoder {
    public final TreeFormat format;
    public final TreeElement value;
    public final String polyDiscriminator;

    public TreeDecoder(TreeFormat format, TreeElement value, String polyDiscriminator) {
        this.format = format;
        this.value = value;
        this.polyDiscriminator = polyDiscriminator;
    }

    public abstract TreeElement elementFor(String name);

    public abstract TreeElement rootElement();

    public abstract String elementName(ValueDescriptor descriptor, int index);

    public abstract int nextElementIndex(ValueDescriptor descriptor);
}
