/*
 * Gives a date-time property its numeric value, long and short text, and duration type by reading
 * its field against the owning value's millisecond instant. Two properties are equal when their
 * values, their types and their owners' chronologies match, and the hash code uses those same
 * three parts. Every method casts this to DateTimeValue.Property, so any other subclass fails with
 * a ClassCastException on the first call.
 */
package com.rentevik.reachview3;

import java.io.Serializable;
import java.util.Locale;

// Every subclass is DateTimeValue.Property, which holds the owning value and its field.
public abstract class AbstractProperty implements Serializable {
    /**
     * Reads the field's current value at the owner's instant; equals and hashCode both build on
     * this number.
     */
    public int getIndex() {
        DateTimeValue.Property property = (DateTimeValue.Property) this;
        return property.field.get(property.owner.millis);
    }

    /**
     * Full text of the field's value at the owner's instant, in the given locale.
     */
    public String getName(Locale locale) {
        DateTimeValue.Property property = (DateTimeValue.Property) this;
        return property.field.getAsText(property.owner.millis, locale);
    }

    /**
     * Short text of the same value, so a display name can differ from getName for one locale.
     */
    public String getDisplayName(Locale locale) {
        DateTimeValue.Property property = (DateTimeValue.Property) this;
        return property.field.getAsShortText(property.owner.millis, locale);
    }

    public DurationField getType() {
        return ((DateTimeValue.Property) this).field.getType();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbstractProperty)) {
            return false;
        }
        AbstractProperty abstractProperty = (AbstractProperty) obj;
        // The chronology is compared null-tolerantly, while index and type use plain equality.
        return getIndex() == abstractProperty.getIndex() && getType().equals(abstractProperty.getType()) && CollectionSizeKt.nullSafeEquals(((DateTimeValue.Property) this).owner.chronology, ((DateTimeValue.Property) abstractProperty).owner.chronology);
    }

    @Override
    public int hashCode() {
        // Adds the three parts, weighting the index by 17; for a chronology hash of 100, a type
        // hash of 7 and index 3 the result is 100 + 7 + 51 = 158.
        return ((DateTimeValue.Property) this).owner.chronology.hashCode() + getType().hashCode() + (getIndex() * 17);
    }

    @Override
    public String toString() {
        StringBuilder q = StringBuilders.builder("Property[");
        q.append(((DateTimeValue.Property) this).field.getName());
        q.append("]");
        return q.toString();
    }
}
