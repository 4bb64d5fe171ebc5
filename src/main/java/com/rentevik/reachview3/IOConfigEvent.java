package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;
import com.rentevik.reachview3.entities.device.configuration.IOType;

/**
 * Event types for an IO configuration flow: a resource toggle, a TCP update paired with an IO
 * type, and two data-free singletons for clearing all and resetting. Every subclass goes through
 * the marker constructor, and payload fields are final and set only at construction.
 */
public abstract class IOConfigEvent implements ImportEvent {

    public IOConfigEvent() {
    }

    public IOConfigEvent(DefaultConstructorMarker marker) {
    }

    public static final class ResourceUpdate extends IOConfigEvent {
        public final Boolean enabled;
        public final IOResourceUser resource;

        public ResourceUpdate(Boolean enabled, IOResourceUser resource) {
            super((DefaultConstructorMarker)null);
            this.enabled = enabled;
            this.resource = resource;
        }

        public ResourceUpdate(Boolean enabled, IOResourceUser resource, int mask) {
            super((DefaultConstructorMarker)null);
            this.enabled = null;
            this.resource = null;
        }

        /**
         * Builds an update through the mask overload, which leaves both enabled and resource null.
         */
        public ResourceUpdate() {
            this((Boolean)null, (IOResourceUser)null, 3);
        }
    }

    public static final class TcpUpdate extends IOConfigEvent {
        public final Configuration.TCP tcpConfig;
        public final IOType ioType;

        public TcpUpdate(Configuration.TCP tcpConfig, IOType ioType) {
            super((DefaultConstructorMarker)null);
            this.tcpConfig = tcpConfig;
            this.ioType = ioType;
        }
    }

    public static final class ClearAll extends IOConfigEvent {
        /**
         * Carries no data, so one shared instance serves every use and can be matched by
         * reference.
         */
        public static final ClearAll instance = new ClearAll();

        public ClearAll() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class Reset extends IOConfigEvent {
        /**
         * Carries no data, so one shared instance serves every use and can be matched by
         * reference.
         */
        public static final Reset instance = new Reset();

        public Reset() {
            super((DefaultConstructorMarker)null);
        }
    }
}
