/*
 * Base for fields whose unit has a nominal length in milliseconds. It exposes an inner duration
 * field that routes adding and difference calls back to the enclosing field. The int difference is
 * derived from the long one in both classes, so getDifferenceAsLong is the single source of
 * differences. The inner field reports the stored unit length but declares itself imprecise, so
 * that length is only a nominal size, not an exact divisor.
 */
package com.rentevik.reachview3;

public abstract class AbstractUnitField extends BaseDateTimeField {
    public final long unitMillis;
    public final DurationSource durationField;

    @Override
    public int getDifferenceAsInt(long minuendInstant, long subtrahendInstant) {
        // Narrows the long difference through safeToInt instead of a plain cast, so the int result
        // always follows the long implementation.
        return CollectionSizeKt.safeToInt(this.getDifferenceAsLong(minuendInstant, subtrahendInstant));
    }

    @Override
    public final DurationSource getDurationField() {
        return this.durationField;
    }

    public AbstractUnitField(FieldKind type, long unitMillis) {
        super(type);
        this.unitMillis = unitMillis;
        // The kind must be a FieldKind.Standard because its unit type is read through a cast; any
        // other kind fails here with ClassCastException.
        this.durationField = new ScaledDateTimeField(((FieldKind.Standard) type).unitType);
    }

    /**
     * As an inner class it reaches the outer field's own add, addLong and difference methods, so
     * both objects always agree on arithmetic.
     */
    public final class ScaledDateTimeField extends DelegatedDateTimeField2 {
        @Override
        public boolean isPrecise() {
            return false;
        }

        @Override
        public long getUnitMillis() {
            return AbstractUnitField.this.unitMillis;
        }

        @Override
        public long add(long instant, int value) {
            return AbstractUnitField.this.add(instant, value);
        }

        @Override
        public long addLong(long instant, long value) {
            return AbstractUnitField.this.addLong(instant, value);
        }

        @Override
        public int getDifferenceAsInt(long minuendInstant, long subtrahendInstant) {
            return CollectionSizeKt.safeToInt(AbstractUnitField.this.getDifferenceAsLong(minuendInstant, subtrahendInstant));
        }

        @Override
        public long getDifferenceAsLong(long minuendInstant, long subtrahendInstant) {
            return AbstractUnitField.this.getDifferenceAsLong(minuendInstant, subtrahendInstant);
        }

        public ScaledDateTimeField(FieldType type) {
            super(type);
        }
    }
}
