/*
 * Models why a device connection failed as nested subclasses of one abstract Serializable type.
 * All of them except NeedUpdate are stateless singletons reached through INSTANCE, while
 * NeedUpdate carries the isUpdaterPortUsed flag.
 */
package com.rentevik.reachview3.entities.device.connection;

import com.rentevik.reachview3.pb3;

public abstract class DeviceConnectionError implements java.io.Serializable {

    public DeviceConnectionError() {
    }

    /**
     * The pb3 argument is ignored; every subclass passes null to it.
     */
    public DeviceConnectionError(pb3 marker) {
    }


    public static final class Lost extends DeviceConnectionError {

        /**
         * Java deserialization, including when DeviceConnectionStatus.Disconnected is unparcelled,
         * creates a new object instead of returning INSTANCE, so after a round trip these errors
         * must be matched with instanceof rather than ==.
         */
        public static final Lost INSTANCE = new Lost();

        public Lost() {
            super(null);
        }
    }


    public static final class Refused extends DeviceConnectionError {

        public static final Refused INSTANCE = new Refused();

        public Refused() {
            super(null);
        }
    }


    public static final class NeedUpdate extends DeviceConnectionError {

        /**
         * No equals is overridden here, so two NeedUpdate objects with the same flag are still
         * unequal.
         */
        public final boolean isUpdaterPortUsed;

        public NeedUpdate(boolean isUpdaterPortUsed) {
            super(null);
            this.isUpdaterPortUsed = isUpdaterPortUsed;
        }
    }


    public static final class NeedAppUpdate extends DeviceConnectionError {

        public static final NeedAppUpdate INSTANCE = new NeedAppUpdate();

        public NeedAppUpdate() {
            super(null);
        }
    }


    public static final class NeedFirstSetupOrUpdate extends DeviceConnectionError {

        public static final NeedFirstSetupOrUpdate INSTANCE = new NeedFirstSetupOrUpdate();

        public NeedFirstSetupOrUpdate() {
            super(null);
        }
    }


    public static final class NeedFirstSetup extends DeviceConnectionError {

        public static final NeedFirstSetup INSTANCE = new NeedFirstSetup();

        public NeedFirstSetup() {
            super(null);
        }
    }


    public static final class InternalTestsFailed extends DeviceConnectionError {

        public static final InternalTestsFailed INSTANCE = new InternalTestsFailed();

        public InternalTestsFailed() {
            super(null);
        }
    }
}
