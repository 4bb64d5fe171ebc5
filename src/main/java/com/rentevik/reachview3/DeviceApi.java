/*
 * Declares the device's HTTP endpoints for Retrofit. GET methods read configuration, constraints,
 * LoRa and modem state, Bluetooth and Wi-Fi status, device info and updater info. POST methods
 * send one configuration section as the request body. Most saves return RxTask, but
 * updatePrivacyPolicyAgreement returns ActionResult. Both updatePrivacyPolicyAgreement and
 * saveDevice post to the same device path with different body types.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.LoraFrequencyConstraints;
import com.rentevik.reachview3.entities.device.info.DeviceInfo;
import com.rentevik.reachview3.entities.device.info.UpdaterInfo;
import com.rentevik.reachview3.entities.device.status.BluetoothStatus;
import com.rentevik.reachview3.entities.device.status.WifiStatus;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface DeviceApi {
    @POST("/configuration/device/")
    ActionResult<Configuration.PrivacyPolicyAgreement> updatePrivacyPolicyAgreement(@Body Configuration.PrivacyPolicyAgreement body);

    /**
     * Retrofit resolves a path without a leading slash against the base URL's path, and a path
     * with a leading slash against the host root. The two styles here therefore differ only when
     * the base URL has a path.
     */
    @GET("bluetooth/status/")
    ActionResult<BluetoothStatus> getBluetoothStatus();

    @POST("/configuration/device/")
    RxTask<Configuration.Device> saveDevice(@Body Configuration.Device body);

    @GET("/configuration/constraints")
    ActionResult<LoraFrequencyConstraints> request();

    @POST("/configuration/correction_input/base_corrections/")
    RxTask<Configuration.IOConfiguration> saveCorrectionInput(@Body Configuration.IOConfiguration body);

    @POST("/configuration/sound")
    RxTask<Configuration.Sound> saveSound(@Body Configuration.Sound body);

    @GET("/lora/state/")
    ActionResult<ConfigurationSnapshotBase> getLoraState();

    @GET("/configuration/")
    ActionResult<Configuration.Full> fetchFullConfiguration();

    @GET("/info/")
    ActionResult<DeviceInfo> events();

    @GET("/modem/1/info/")
    ActionResult<ConfigurationSnapshotBase> getModemInfo();

    @POST("/configuration/logging/settings/")
    RxTask<Configuration.LoggingSettings> saveLoggingSettings(@Body Configuration.LoggingSettings body);

    @GET("wifi/status/")
    ActionResult<WifiStatus> getWifiStatus();

    @GET("/updater/")
    ActionResult<UpdaterInfo> getUpdaterInfo();

    /**
     * With encoded = true the output value is inserted without URL-encoding, so a slash inside it
     * becomes a path separator rather than an escaped character.
     */
    @POST("configuration/position_output/{output}")
    RxTask<Configuration.IOConfiguration> savePositionOutput(@Body Configuration.IOConfiguration body, @Path(
        encoded = true,
        value = "output"
    ) String output);

    @POST("configuration/base_mode/output/")
    RxTask<Configuration.IOConfiguration> saveCorrectionOutput(@Body Configuration.IOConfiguration body);
}
