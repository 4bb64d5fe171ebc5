package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.LoraFrequencyConstraints;
import com.rentevik.reachview3.entities.device.info.DeviceInfo;
import com.rentevik.reachview3.entities.device.info.UpdaterInfo;
import com.rentevik.reachview3.entities.device.status.BluetoothStatus;
import com.rentevik.reachview3.entities.device.status.WifiStatus;

/**
 * FetchRequest methods take no body. SendRequest methods send their RequestPayload and return the
 * typed result.
 */
public interface DeviceApi {
    /**
     * Shares its path with updateDevice; only the body type differs.
     */
    @SendRequest("/configuration/device/")
    ActionResult<Configuration.PrivacyPolicyAgreement> updatePrivacyPolicyAgreement(@RequestPayload Configuration.PrivacyPolicyAgreement body);

    /**
     * Unlike most paths here, this one has no leading slash, as do the wifi, position output and
     * base output paths. Keep each as written, since the client decides how it joins the base
     * address.
     */
    @FetchRequest("bluetooth/status/")
    ActionResult<BluetoothStatus> getBluetoothStatus();

    @SendRequest("/configuration/device/")
    ActionResult<Configuration.Device> updateDevice(@RequestPayload Configuration.Device body);

    /**
     * No trailing slash here, unlike most paths; the sound path has none either.
     */
    @FetchRequest("/configuration/constraints")
    ActionResult<LoraFrequencyConstraints> getLoraFrequencyConstraints();

    @SendRequest("/configuration/correction_input/base_corrections/")
    ActionResult<Configuration.IOConfiguration> updateBaseCorrections(@RequestPayload Configuration.IOConfiguration body);

    @SendRequest("/configuration/sound")
    ActionResult<Configuration.Sound> updateSound(@RequestPayload Configuration.Sound body);

    /**
     * Returns the generic snapshot type, not a LoRa-specific one; the same applies to
     * getModemInfo.
     */
    @FetchRequest("/lora/state/")
    ActionResult<ConfigurationSnapshotBase> getLoraState();

    @FetchRequest("/configuration/")
    ActionResult<Configuration.Full> getConfiguration();

    @FetchRequest("/info/")
    ActionResult<DeviceInfo> getDeviceInfo();

    @FetchRequest("/modem/1/info/")
    ActionResult<ConfigurationSnapshotBase> getModemInfo();

    @SendRequest("/configuration/logging/settings/")
    ActionResult<Configuration.LoggingSettings> updateLoggingSettings(@RequestPayload Configuration.LoggingSettings body);

    @FetchRequest("wifi/status/")
    ActionResult<WifiStatus> getWifiStatus();

    @FetchRequest("/updater/")
    ActionResult<UpdaterInfo> getUpdaterInfo();

    /**
     * The output argument fills {output} in the path.
     */
    @SendRequest("configuration/position_output/{output}")
    ActionResult<Configuration.IOConfiguration> updatePositionOutput(@RequestPayload Configuration.IOConfiguration body, @PathParam(
        encoded = true,
        value = "output"
    ) String output);

    @SendRequest("configuration/base_mode/output/")
    ActionResult<Configuration.IOConfiguration> updateBaseOutput(@RequestPayload Configuration.IOConfiguration body);
}
