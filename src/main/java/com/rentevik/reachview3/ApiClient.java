package com.rentevik.reachview3;

import com.google.gson.Gson;
import com.rentevik.reachview3.entities.device.DeviceConnectionType;
import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.entities.device.ScannedDevice;
import com.rentevik.reachview3.entities.device.WellKnownAPIVersion;
import com.rentevik.reachview3.entities.device.info.DeviceFirmwareInfo;
import com.rentevik.reachview3.entities.device.info.DeviceInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The REST side of the connected receiver: a DeviceApi on "http://" + the device's address (no
 * port, so port 80), built with the device Gson (IOResourceConverter and the NTRIP deserializers),
 * plus what the app knows of the device: its type, connection type (session) and the API version
 * its /info/ reports. apiVersion, firmwareVersion and version are the same value: the callers
 * compare each against the API versions of WellKnownAPIVersion ("4.1"..."4.5").
 */
public final class ApiClient {
    public final Function0<? extends Gson> gson;
    public ScannedDevice device;
    public DeviceType deviceType;
    public DeviceConnectionType session;
    public String apiVersion;
    public String firmwareVersion;
    public String version;
    public DeviceApi api;

    public ApiClient(Function0<? extends Gson> gson) {
        this.gson = gson;
    }

    /**
     * Points the client at a device. A demo device has no REST API: calls then fail with
     * IllegalStateException, and the newest known API version is assumed.
     */
    public final synchronized void attach(ScannedDevice device) {
        this.device = device;
        this.deviceType = device.deviceType;
        this.session = device.connectionType;
        this.api = null;
        setApiVersion(null);
        if (device.connectionType == DeviceConnectionType.DEMO) {
            setApiVersion(WellKnownAPIVersion.v4_5);
            return;
        }
        ApiAdapter.Builder builder = new ApiAdapter.Builder();
        builder.baseUrl(StringBuilders.of("http://").append(device.address).append("/").toString());
        builder.client(new HttpClient(new HttpClient.Builder()));
        builder.converterFactories.add(new ConverterFactory(GsonConverterFactory.create(this.gson.invoke())));
        this.api = builder.build().create(DeviceApi.class);
    }

    /**
     * Forgets the device; later calls fail with IllegalStateException.
     */
    public final synchronized void detach() {
        this.device = null;
        this.deviceType = null;
        this.session = null;
        this.api = null;
        setApiVersion(null);
    }

    /**
     * Keeps the API version the device's /info/ reports.
     */
    public final void onDeviceInfo(DeviceInfo info) {
        DeviceFirmwareInfo firmware = info != null ? info.deviceFirmwareInfo : null;
        setApiVersion(firmware != null ? firmware.apiVersion : null);
    }

    private void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
        this.firmwareVersion = apiVersion;
        this.version = apiVersion;
    }

    /**
     * Runs block with the device's DeviceApi and returns what it returns.
     *
     * @throws IllegalStateException when no real device is attached
     */
    @SuppressWarnings("unchecked")
    public final <T> T call(Function1 block) {
        DeviceApi api = this.api;
        if (api == null) {
            throw new IllegalStateException("No receiver connected: " + this.device);
        }
        return (T) block.invoke(api);
    }

    /**
     * Like call, for a block that returns a stream: each value arrives as Result.Success, and a
     * failure (also no device attached) as one Result.Failure holding the Throwable.
     */
    public final <T> xz2<Result<Throwable, T>> request(Function1 block) {
        ActionResult<T> source;
        try {
            source = call(block);
        } catch (IllegalStateException e) {
            return ActionResult.just((Result<Throwable, T>) new Result.Failure<Throwable, T>(e));
        }
        return source.map(new Mapper<T, Result<Throwable, T>>() {
            @Override
            public Result<Throwable, T> apply(T value) {
                return new Result.Success<>(value);
            }
        }).onErrorReturn(new Mapper<Throwable, Result<Throwable, T>>() {
            @Override
            public Result<Throwable, T> apply(Throwable error) {
                return new Result.Failure<>(error);
            }
        });
    }
}
