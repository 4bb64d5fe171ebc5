/*
 * Immutable UI state that pairs a screen status with a report string and compares by value. The
 * no-argument constructor and the mask constructor fill in Initial and the empty string as
 * defaults. isLoading and getContent give a report screen what it needs from the two fields.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;

public final class SystemReportState implements State {
    public final DeviceSettingsScreenStatus screenStatus;
    public final String report;

    public SystemReportState(final DeviceSettingsScreenStatus screenStatus, final String report) {
        this.screenStatus = screenStatus;
        this.report = report;
    }

    public SystemReportState() {
        this(DeviceSettingsScreenStatus.Initial.INSTANCE, "");
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public SystemReportState(final DeviceSettingsScreenStatus screenStatus, final String report, final int mask) {
        // For example, mask 3 gives Initial and the empty string whatever was passed, while mask 2
        // keeps the given status but empties the report.
        this((mask & 1) != 0 ? DeviceSettingsScreenStatus.Initial.INSTANCE : screenStatus,
                (mask & 2) != 0 ? "" : report);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof SystemReportState) {
            SystemReportState other = (SystemReportState) o;
            return Checks.areEqual(screenStatus, other.screenStatus) && Checks.areEqual(report, other.report);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The status hash is multiplied by 31 and the report hash is added, with null counting as
        // 0, so equal states give equal hashes.
        int result = (screenStatus != null ? screenStatus.hashCode() : 0) * 31;
        return result + (report != null ? report.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SimpleSystemReportState(screenStatus=" + screenStatus + ", report=" + report + ")";
    }

    // The simple report screen reads these two.
    public final boolean isLoading() {
        // Only the Loading status counts; Initial and every other status read as not loading.
        return screenStatus instanceof DeviceSettingsScreenStatus.Loading;
    }

    public final String getContent() {
        return report;
    }
}
