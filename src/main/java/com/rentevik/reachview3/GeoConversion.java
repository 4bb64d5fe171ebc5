package com.rentevik.reachview3;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Conversions of the Turf geometry functions: degrees to radians, and UNIT_FACTORS, the length of
 * one radian of the Earth's great circle in each unit ("meters" is 6373000).
 */
public final class GeoConversion {
    public static final Map<String, Double> UNIT_FACTORS;

    static {
        Map<String, Double> factors = new HashMap<>();
        factors.put("miles", 3960d);
        factors.put("nauticalmiles", 3441.145d);
        factors.put("degrees", 57.2957795d);
        factors.put("radians", 1d);
        factors.put("inches", 250905600d);
        factors.put("yards", 6969600d);
        factors.put("meters", 6373000d);
        factors.put("metres", 6373000d);
        factors.put("centimeters", 6.373e8d);
        factors.put("centimetres", 6.373e8d);
        factors.put("kilometers", 6373d);
        factors.put("kilometres", 6373d);
        factors.put("feet", 20908792.65d);
        UNIT_FACTORS = Collections.unmodifiableMap(factors);
    }

    private GeoConversion() {
    }

    public static double toRadians(double degrees) {
        return degrees % 360 * Math.PI / 180;
    }

    /**
     * The angle in radians that a length in the unit spans on the Earth's great circle.
     */
    public static double lengthToRadians(double length, String unit) {
        Double factor = UNIT_FACTORS.get(unit);
        if (factor == null) {
            throw new IllegalArgumentException(unit + " units is invalid");
        }
        return length / factor;
    }
}
