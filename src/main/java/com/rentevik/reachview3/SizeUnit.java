/*
 * Binary data size units, each with a name, a factor in bytes and a string resource for its label.
 * Each step up multiplies by 1024, so MEGABYTE is 1048576 bytes and GIGABYTE is 1073741824.
 */
package com.rentevik.reachview3;

public final class SizeUnit extends sr {
    public static final SizeUnit NONE = null;
    public static final SizeUnit BYTE = new SizeUnit("byte", 1.0d, R.string.measure_unit_size_byte);
    public static final SizeUnit KILOBYTE = new SizeUnit("kilobyte", 1024.0d, R.string.measure_unit_size_kb);
    public static final SizeUnit MEGABYTE = new SizeUnit("megabyte", 1024.0d * 1024.0d, R.string.measure_unit_size_mb);
    public static final SizeUnit GIGABYTE = new SizeUnit("gigabyte", 1024.0d * 1024.0d * 1024.0d, R.string.measure_unit_size_gb);
    public static final SizeUnit TERABYTE = new SizeUnit("terabyte", 1024.0d * 1024.0d * 1024.0d * 1024.0d, R.string.measure_unit_size_tb);
    public final double factor;
    public final int labelRes;

    /**
     * The factor and label are passed to the parent as well; these fields back the getter
     * overrides.
     */
    public SizeUnit(String str, double d, int i) {
        super(str, d, i);
        this.factor = d;
        this.labelRes = i;
    }

    @Override
    public double getFactor() {
        return this.factor;
    }

    @Override
    public int getLabelRes() {
        return this.labelRes;
    }
}
