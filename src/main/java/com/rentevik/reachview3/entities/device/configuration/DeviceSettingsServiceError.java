/*
 * Pairs a Throwable with a Configuration.Full held as lastConfiguration, as an immutable value
 * that is compared and hashed over both fields.
 */
package com.rentevik.reachview3.entities.device.configuration;

import com.rentevik.reachview3.Equality2;

public final class DeviceSettingsServiceError {
    public final Throwable throwable;
    public final Configuration.Full lastConfiguration;

    public DeviceSettingsServiceError(Throwable throwable, Configuration.Full lastConfiguration) {
        this.throwable = throwable;
        this.lastConfiguration = lastConfiguration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceSettingsServiceError)) return false;
        DeviceSettingsServiceError deviceSettingsServiceError = (DeviceSettingsServiceError) other;

        return ((Equality2.areEqual(throwable, deviceSettingsServiceError.throwable))
                && (Equality2.areEqual(lastConfiguration, deviceSettingsServiceError.lastConfiguration)));
    }

    @Override
    public int hashCode() {
        // Throwable does not override hashCode, so unless a subclass does, this term follows the
        // exception instance and not its message; a null field adds 0.
        int result = throwable != null ? throwable.hashCode() : 0;
        result = 31 * result + (lastConfiguration != null ? lastConfiguration.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DeviceSettingsServiceError(throwable=" + throwable + ", lastConfiguration=" + lastConfiguration + ')';
    }
}
