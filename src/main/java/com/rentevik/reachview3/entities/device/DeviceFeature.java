/*
 * Models optional hardware features as singleton subclasses, each with a table saying which device
 * types have that feature. Each getSupportByDevice call builds a fresh map from six
 * device-type/boolean pairs through CollectionJoiner.mapOf. The pairs cover REACH, REACH_M_PLUS,
 * REACH_M_2, REACH_RS, REACH_RS2 and REACH_RS_PLUS. Callers query through isSupportedBy, which
 * turns UNKNOWN_DEVICE, unlisted types and missing entries into false instead of failing.
 */
package com.rentevik.reachview3.entities.device;

import com.rentevik.reachview3.CollectionJoiner;
import com.rentevik.reachview3.DefaultConstructorMarker;
import com.rentevik.reachview3.Pair2;

import java.util.Map;

public abstract class DeviceFeature {
    public DeviceFeature() {}

    public DeviceFeature(DefaultConstructorMarker marker) {}

    public static final class ThreadAdapter extends DeviceFeature {
        /**
         * Shared instance. The constructor is public, so compare features by class rather than by
         * identity with INSTANCE.
         */
        public static final DeviceFeature.ThreadAdapter INSTANCE = new DeviceFeature.ThreadAdapter();

        public ThreadAdapter() {
            super(null);
        }

        @Override
        public Map<DeviceType, Boolean> getSupportByDevice() {
            // Only REACH_RS and REACH_RS_PLUS are marked true.
            Pair2[] pairs = new Pair2[6];
            pairs[0] = new Pair2<>(DeviceType.REACH, Boolean.FALSE);
            pairs[1] = new Pair2<>(DeviceType.REACH_M_PLUS, Boolean.FALSE);
            pairs[2] = new Pair2<>(DeviceType.REACH_M_2, Boolean.FALSE);
            pairs[3] = new Pair2<>(DeviceType.REACH_RS, Boolean.TRUE);
            pairs[4] = new Pair2<>(DeviceType.REACH_RS2, Boolean.FALSE);
            pairs[5] = new Pair2<>(DeviceType.REACH_RS_PLUS, Boolean.TRUE);
            return CollectionJoiner.mapOf(pairs);
        }
    }

    public static final class Modem extends DeviceFeature {
        public static final DeviceFeature.Modem INSTANCE = new DeviceFeature.Modem();

        public Modem() {
            super(null);
        }

        @Override
        public Map<DeviceType, Boolean> getSupportByDevice() {
            // Only REACH_RS2 is marked true.
            Pair2[] pairs = new Pair2[6];
            pairs[0] = new Pair2<>(DeviceType.REACH, Boolean.FALSE);
            pairs[1] = new Pair2<>(DeviceType.REACH_M_PLUS, Boolean.FALSE);
            pairs[2] = new Pair2<>(DeviceType.REACH_M_2, Boolean.FALSE);
            pairs[3] = new Pair2<>(DeviceType.REACH_RS, Boolean.FALSE);
            pairs[4] = new Pair2<>(DeviceType.REACH_RS2, Boolean.TRUE);
            pairs[5] = new Pair2<>(DeviceType.REACH_RS_PLUS, Boolean.FALSE);
            return CollectionJoiner.mapOf(pairs);
        }
    }

    public static final class Battery extends DeviceFeature {
        public static final DeviceFeature.Battery INSTANCE = new DeviceFeature.Battery();

        public Battery() {
            super(null);
        }

        @Override
        public Map<DeviceType, Boolean> getSupportByDevice() {
            // REACH_RS, REACH_RS2 and REACH_RS_PLUS are true; REACH, REACH_M_PLUS and REACH_M_2
            // are false.
            Pair2[] pairs = new Pair2[6];
            pairs[0] = new Pair2<>(DeviceType.REACH, Boolean.FALSE);
            pairs[1] = new Pair2<>(DeviceType.REACH_M_PLUS, Boolean.FALSE);
            pairs[2] = new Pair2<>(DeviceType.REACH_M_2, Boolean.FALSE);
            pairs[3] = new Pair2<>(DeviceType.REACH_RS, Boolean.TRUE);
            pairs[4] = new Pair2<>(DeviceType.REACH_RS2, Boolean.TRUE);
            pairs[5] = new Pair2<>(DeviceType.REACH_RS_PLUS, Boolean.TRUE);
            return CollectionJoiner.mapOf(pairs);
        }
    }

    public static final class PluggableLora extends DeviceFeature {
        public static final DeviceFeature.PluggableLora INSTANCE = new DeviceFeature.PluggableLora();

        public PluggableLora() {
            super(null);
        }

        @Override
        public Map<DeviceType, Boolean> getSupportByDevice() {
            // True only for REACH_M_PLUS and REACH_M_2.
            Pair2[] pairs = new Pair2[6];
            pairs[0] = new Pair2<>(DeviceType.REACH, Boolean.FALSE);
            pairs[1] = new Pair2<>(DeviceType.REACH_M_PLUS, Boolean.TRUE);
            pairs[2] = new Pair2<>(DeviceType.REACH_M_2, Boolean.TRUE);
            pairs[3] = new Pair2<>(DeviceType.REACH_RS, Boolean.FALSE);
            pairs[4] = new Pair2<>(DeviceType.REACH_RS2, Boolean.FALSE);
            pairs[5] = new Pair2<>(DeviceType.REACH_RS_PLUS, Boolean.FALSE);
            return CollectionJoiner.mapOf(pairs);
        }
    }

    public static final class CameraControl extends DeviceFeature {
        public static final DeviceFeature.CameraControl INSTANCE = new DeviceFeature.CameraControl();

        public CameraControl() {
            super(null);
        }

        @Override
        public Map<DeviceType, Boolean> getSupportByDevice() {
            // True for REACH, REACH_M_PLUS and REACH_M_2, and false for the three RS types.
            Pair2[] pairs = new Pair2[6];
            pairs[0] = new Pair2<>(DeviceType.REACH, Boolean.TRUE);
            pairs[1] = new Pair2<>(DeviceType.REACH_M_PLUS, Boolean.TRUE);
            pairs[2] = new Pair2<>(DeviceType.REACH_M_2, Boolean.TRUE);
            pairs[3] = new Pair2<>(DeviceType.REACH_RS, Boolean.FALSE);
            pairs[4] = new Pair2<>(DeviceType.REACH_RS2, Boolean.FALSE);
            pairs[5] = new Pair2<>(DeviceType.REACH_RS_PLUS, Boolean.FALSE);
            return CollectionJoiner.mapOf(pairs);
        }
    }

    public static final class RS232 extends DeviceFeature {
        public static final DeviceFeature.RS232 INSTANCE = new DeviceFeature.RS232();

        public RS232() {
            super(null);
        }

        @Override
        public Map<DeviceType, Boolean> getSupportByDevice() {
            // True for REACH_RS2 and REACH_RS_PLUS only.
            Pair2[] pairs = new Pair2[6];
            pairs[0] = new Pair2<>(DeviceType.REACH, Boolean.FALSE);
            pairs[1] = new Pair2<>(DeviceType.REACH_M_PLUS, Boolean.FALSE);
            pairs[2] = new Pair2<>(DeviceType.REACH_M_2, Boolean.FALSE);
            pairs[3] = new Pair2<>(DeviceType.REACH_RS, Boolean.FALSE);
            pairs[4] = new Pair2<>(DeviceType.REACH_RS2, Boolean.TRUE);
            pairs[5] = new Pair2<>(DeviceType.REACH_RS_PLUS, Boolean.TRUE);
            return CollectionJoiner.mapOf(pairs);
        }
    }

    /**
     * Implementations return a map keyed by device type. A type with no entry counts as
     * unsupported in isSupportedBy.
     */
    public abstract Map<DeviceType, Boolean> getSupportByDevice();

    /**
     * Example: Modem.INSTANCE.isSupportedBy(REACH_RS2) finds TRUE and returns true, and
     * Battery.INSTANCE.isSupportedBy(REACH) finds FALSE and returns false. Any type with no entry
     * in the map also returns false.
     */
    public final boolean isSupportedBy(DeviceType deviceType) {
        boolean supported = false;
        // UNKNOWN_DEVICE short-circuits to false without building the map.
        if (deviceType != DeviceType.UNKNOWN_DEVICE) {
            Boolean value = (Boolean) getSupportByDevice().get(deviceType);
            // Avoids unboxing a missing entry, which would throw NullPointerException.
            if (value != null) {
                supported = value;
            }
        }
        return supported;
    }
}
