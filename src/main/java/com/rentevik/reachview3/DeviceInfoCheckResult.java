package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.info.DeviceInfo;

/**
 * The outcome of reading a receiver's /info/: its info, no such page (an app too old for the
 * receiver, or not a receiver), or another failure.
 */
public abstract class DeviceInfoCheckResult {

    public static final class Success extends DeviceInfoCheckResult {
        public final DeviceInfo info;

        public Success(DeviceInfo info) {
            this.info = info;
        }
    }

    public static final class NotFound extends DeviceInfoCheckResult {
        public static final NotFound INSTANCE = new NotFound();
    }

    public static final class Failed extends DeviceInfoCheckResult {
        public static final Failed INSTANCE = new Failed();
    }
}
