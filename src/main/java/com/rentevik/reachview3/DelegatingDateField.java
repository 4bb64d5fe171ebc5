/*
 * Date field whose support check and value both come from a wrapped DurationSource, which is
 * checked when the object is built.
 */
package com.rentevik.reachview3;

public class DelegatingDateField extends DateFieldBase {

    public final DurationSource field;

    public DelegatingDateField(DurationSource field, FieldKind rule) {
        // Java requires super(rule) to run first, so the base is set up before the null and
        // support checks below can reject the field.
        super(rule);
        if (field == null) {
            throw new IllegalArgumentException("The field must not be null");
        }
        // Only a source whose isFieldSupported returns true is accepted; anything else fails at
        // construction time.
        if (!field.isFieldSupported()) {
            throw new IllegalArgumentException("The field must be supported");
        }
        this.field = field;
    }

    @Override
    public boolean isSupported() {
        return field.isSupported();
    }

    @Override
    public long getValue() {
        return field.getValue();
    }
}
