/*
 * Defines typed per-device constants as singleton subclasses. BottomToARPHeight holds a static map
 * from three RS device types to a bottom-to-ARP height, and REACH_RS and REACH_RS_PLUS share one
 * value.
 */
package com.rentevik.reachview3.entities.device;

import com.rentevik.reachview3.CollectionJoiner;
import com.rentevik.reachview3.DefaultConstructorMarker;
import com.rentevik.reachview3.Pair2;

import java.util.Map;

public abstract class DeviceProperty<T> {
    public DeviceProperty() {}

    public DeviceProperty(DefaultConstructorMarker marker) {}

    public static final class BottomToARPHeight extends DeviceProperty<Double> {
        public static final DeviceProperty.BottomToARPHeight INSTANCE = new DeviceProperty.BottomToARPHeight();
        public static final Map<DeviceType, Double> propertyMap;

        static {
            // Only the three RS types are keyed, so a lookup for any other device type finds no
            // entry.
            Pair2[] pairs = new Pair2[3];
            Double rsHeight = 0.065;
            pairs[0] = new Pair2<>(DeviceType.REACH_RS, rsHeight);
            Double rs2Height = 0.134;
            pairs[1] = new Pair2<>(DeviceType.REACH_RS2, rs2Height);
            pairs[2] = new Pair2<>(DeviceType.REACH_RS_PLUS, rsHeight);
            propertyMap = CollectionJoiner.mapOf(pairs);
        }

        public BottomToARPHeight() {
            super(null);
        }
    }
}
