/*
 * Describes units of measure for coordinate systems as immutable objects holding a name, an
 * optional alias and an abbreviation. Linear units record how many metres one unit holds. They
 * expose that same number again as a conversion factor and reuse the abbreviation as the PROJ
 * code. Angular units carry only the three names. Each concrete unit offers a shared INSTANCE, and
 * its public constructor still allows further copies.
 */
package com.rentevik.reachview3;

/**
 * Classes for coordinate system units.
 */
public abstract class CoordinateSystemUnit {
    public final String name;
    /**
     * alias is null for every unit defined here except metre, whose alias is "meter".
     */
    public final String alias;

    /** Common symbol or abbreviation */
    public final String abbreviation;

    public CoordinateSystemUnit(String name, String alias, String abbreviation) {
        this.name = name;
        this.alias = alias;
        this.abbreviation = abbreviation;
    }

    /** Based on metre */
    public static abstract class LinearUnit extends CoordinateSystemUnit {

        /** <code>metres</code> = <code>metresPerUnit</code> * <code>unit</code> */
        public final double metresPerUnit;
        /** The unit's PROJ name (its abbreviation), or null when PROJ needs the factor. */
        public final String proj4Code;
        /**
         * Always equal to metresPerUnit, because the constructor sets both from the same argument.
         */
        public final double conversionFactor;

        public LinearUnit(String name, String alias, String abbreviation, double metresPerUnit) {
            super(name, alias, abbreviation);
            this.metresPerUnit = metresPerUnit;
            // A unit built with a null abbreviation, such as the Gold Coast foot, therefore also
            // gets a null proj4Code.
            this.proj4Code = abbreviation;
            this.conversionFactor = metresPerUnit;
        }

        public static final class MetreUnit extends LinearUnit {

            /** <p>metre unit</p> */
            public static final MetreUnit INSTANCE = new MetreUnit();

            public MetreUnit() {
                super("metre", "meter", "m", 1.0);
            }
        }

        public static final class FootUnit extends LinearUnit {

            /** <p>foot unit</p> */
            public static final FootUnit INSTANCE = new FootUnit();

            public FootUnit() {
                // 0.3048 metres per foot, so 10 ft becomes 0.3048 * 10 = 3.048 m.
                super("foot", null, "ft", 0.3048);
            }
        }

        public static final class UsSurveyFootUnit extends LinearUnit {

            /** <p>US survey foot unit</p> */
            public static final UsSurveyFootUnit INSTANCE = new UsSurveyFootUnit();

            public UsSurveyFootUnit() {
                // Slightly larger than the plain foot: 1000 us-ft gives about 304.8006 m, against
                // 304.8 m for 1000 ft.
                super("us survey foot", null, "us-ft", 0.3048006096012192);
            }
        }

        public static final class GoldCoastFootUnit extends LinearUnit {

            /** <p>Gold Coast foot unit</p> */
            public static final GoldCoastFootUnit INSTANCE = new GoldCoastFootUnit();

            public GoldCoastFootUnit() {
                // Passes no abbreviation, which leaves both abbreviation and proj4Code null for
                // this unit.
                super("gold coast foot", null, null, 0.304799710181509);
            }
        }
    }

    /** Based on degree */
    public static abstract class AngularUnit extends CoordinateSystemUnit {
        // The factor passed to the constructor is not kept.

        public AngularUnit(String name, String alias, String abbreviation, double factor) {
            super(name, alias, abbreviation);
        }

        public static final class DegreeUnit extends AngularUnit {

            /** <p>degree unit</p> */
            public static final DegreeUnit INSTANCE = new DegreeUnit();

            public DegreeUnit() {
                // DegreeUnit therefore holds no numeric conversion, only its name and
                // abbreviation.
                super("degree", null, "deg", 0.0174532925199433);
            }
        }
    }
}
