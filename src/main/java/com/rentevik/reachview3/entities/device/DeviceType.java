/*
 * Maps the type strings reported for a device to enum constants, each with a fixed display name,
 * and resolves unknown strings to UNKNOWN_DEVICE. The static block builds typesMap from values()
 * once every constant exists, and Companion.getByType looks strings up in that map.
 */
package com.rentevik.reachview3.entities.device;

import com.rentevik.reachview3.CollectionSizeKt;
import com.rentevik.reachview3.ConstructorMarker;

import java.util.LinkedHashMap;
import java.util.Map;

public enum DeviceType {
    REACH("Reach") {
        @Override
        public String getDisplayName() {
            return "Reach Module";
        }
    },
    REACH_M_PLUS("ReachM+") {
        @Override
        public String getDisplayName() {
            return "Reach M+";
        }
    },
    REACH_M_2("ReachM2") {
        @Override
        public String getDisplayName() {
            return "Reach M2";
        }
    },
    REACH_RS("ReachRS") {
        @Override
        public String getDisplayName() {
            return "Reach RS";
        }
    },
    REACH_RS_PLUS("ReachRS+") {
        @Override
        public String getDisplayName() {
            return "Reach RS+";
        }
    },
    REACH_RS2("ReachRS2") {
        @Override
        public String getDisplayName() {
            return "Reach RS2";
        }
    },
    /**
     * Its type is null, so typesMap holds a null key mapped to this constant; LinkedHashMap
     * accepts null keys.
     */
    UNKNOWN_DEVICE(null) {
        @Override
        public String getDisplayName() {
            return "";
        }
    };

    public final String type;
    public static final Map<String, DeviceType> typesMap;

    static {
        DeviceType[] deviceTypes = values();
        int capacity = CollectionSizeKt.mapCapacity(deviceTypes.length);
        // the map is never created with a capacity below 16
        Map<String, DeviceType> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        // Keys keep declaration order; a repeated type string would let the later constant replace
        // the earlier one.
        for (DeviceType deviceType : deviceTypes) {
            map.put(deviceType.type, deviceType);
        }
        typesMap = map;
    }

    DeviceType(String type) {
        this.type = type;
    }

    public abstract String getDisplayName();

    public static final class Companion {
        public Companion() {
        }

        public Companion(ConstructorMarker marker) {
        }

        public final DeviceType getByType(String type) {
            DeviceType deviceType = typesMap.get(type);

            // Lookup is exact and case-sensitive: "ReachRS2" gives REACH_RS2, while "reachrs2" or
            // any unlisted string gives UNKNOWN_DEVICE, so callers never receive null.
            return deviceType != null ? deviceType : UNKNOWN_DEVICE;
        }
    }

    public static final Companion Companion = new Companion();
}
