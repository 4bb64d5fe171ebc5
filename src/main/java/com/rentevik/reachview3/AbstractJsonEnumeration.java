package com.rentevik.reachview3;

/**
 * kotlinx.serialization's decoder over a JSON object: a subclass says which element comes next
 * (-1 when none is left), what value a key holds, how to skip an element, what element i is
 * named, and which object it reads.
 */
public abstract class AbstractJsonEnumeration {
    public final ParseContext json;
    public final JsonValue value;
    public final String polyDiscriminator;
    public final ValueDescriptor polyDescriptor;

    /**
     * Bits 2 and 3 of mask (4, 8) leave polyDiscriminator and polyDescriptor unset.
     */
    public AbstractJsonEnumeration(ParseContext json, JsonValue value, String polyDiscriminator, ValueDescriptor polyDescriptor, int mask) {
        this.json = json;
        this.value = value;
        this.polyDiscriminator = (mask & 4) != 0 ? null : polyDiscriminator;
        this.polyDescriptor = (mask & 8) != 0 ? null : polyDescriptor;
    }

    public abstract int nextIndex(ValueDescriptor descriptor);

    public abstract JsonValue findValue(String key);

    public abstract void skip(ValueDescriptor descriptor);

    public abstract String getKey(ValueDescriptor descriptor, int index);

    public abstract JsonValue getFields();

    public abstract ReadOnlyJsonObject getMap();
}
