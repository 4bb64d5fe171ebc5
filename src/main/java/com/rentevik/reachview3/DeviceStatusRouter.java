/*
 * Takes JSON messages from the device, picks a handler by the message's name field and parses the
 * relevant part of its payload with Gson into one of four status streams: rover, base position,
 * RTK and satellites. Each stream starts at NoneOption.NONE and holds the last value pushed. A
 * subscription to the repository's connection state pushes NONE back into all four streams when
 * the device connects or disconnects, so readers see no data until a fresh message arrives.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.broadcasts.RTKStatusData;
import com.rentevik.reachview3.entities.device.broadcasts.RoverStatusData;
import com.rentevik.reachview3.entities.device.broadcasts.SatellitesStatusData;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Routes device status messages to per-type streams.
 */
public final class DeviceStatusRouter implements JsonCallback {
  public final Gson gson;
  /**
   * Holds the connection-state subscription made in the constructor; disposing it stops the
   * resets.
   */
  public final CompositeDisposable subscriptions = new CompositeDisposable();

  public final n53<Loadable<RoverStatusData>> roverStatus
      = n53.P(NoneOption.NONE);

  public final n53<Loadable<LlhPosition>> baseStatus
      = n53.P(NoneOption.NONE);

  public final n53<Loadable<RTKStatusData>> rtkStatus
      = n53.P(NoneOption.NONE);

  public final n53<Loadable<SatellitesStatusData>> satellitesStatus
      = n53.P(NoneOption.NONE);

  public DeviceStatusRouter(
      Gson gson,
      DeviceStatusRepository deviceStatusRepository
  ) {
    this.gson = gson;

    // Reset all statuses whenever the device connects or disconnects
    subscriptions.c(
        deviceStatusRepository.connectionState.G(
            new Consumer() {
              @Override
              public void accept(Object s) {
                // Only the first element of the emitted pair is read; the second is ignored.
                ConnectionState state = (ConnectionState) ((Pair2) s).first;
                // Other connection states leave the streams untouched.
                if (state == ConnectionState.CONNECTED
                    || state == ConnectionState.DISCONNECTED) {
                  roverStatus.b(NoneOption.NONE);
                  baseStatus.b(NoneOption.NONE);
                  rtkStatus.b(NoneOption.NONE);
                  satellitesStatus.b(NoneOption.NONE);
                }
              }
            },
            a13.e,
            a13.c,
            a13.d
        )
    );
  }

  @Override
  public void onJsonReceived(JSONObject json) {
    String name = json.optString("name");
    if (name == null) {
      return;
    }
    // Names not matched below fall to default, and the message is dropped without changing any
    // stream.
    switch (name) {
      // Reads payload.position.llh.coordinates; if any level is missing, baseStatus keeps its
      // previous value rather than being cleared.
      case "base_status": {
        JSONObject payload = json.optJSONObject("payload");
        if (payload != null) {
          JSONObject position = payload.optJSONObject("position");
          if (position != null) {
            JSONObject llh = position.optJSONObject("llh");
            if (llh != null) {
              JSONObject coords = llh.optJSONObject("coordinates");
              if (coords != null) {
                LlhPosition data = gson.fromJson(
                    coords.toString(),
                    LlhPosition.class
                );
                baseStatus.b(CollectionUtils.optionalOf(data));
              }
            }
          }
        }
        break;
      }
      // Only the satellites_count object inside the payload is parsed; the rest of the
      // observations payload is ignored.
      case "observations": {
        JSONObject payload = json.optJSONObject("payload");
        if (payload != null) {
          JSONObject satellites = payload.optJSONObject("satellites_count");
          if (satellites != null) {
            SatellitesStatusData data = gson.fromJson(
                satellites.toString(),
                SatellitesStatusData.class
            );
            satellitesStatus.b(new LoadedValue<>(data));
          }
        }
        break;
      }
      // The whole payload object is mapped onto RTKStatusData; fields absent from the JSON are
      // left at their defaults by Gson.
      case "rtk_status": {
        JSONObject payload = json.optJSONObject("payload");
        if (payload != null) {
          RTKStatusData data = gson.fromJson(
              payload.toString(),
              RTKStatusData.class
          );
          rtkStatus.b(new LoadedValue<>(data));
        }
        break;
      }
      case "rover_status": {
        JSONObject payload = json.optJSONObject("payload");
        if (payload != null) {
          RoverStatusData data = gson.fromJson(
              payload.toString(),
              RoverStatusData.class
          );
          roverStatus.b(new LoadedValue<>(data));
        }
        break;
      }
      default:
        break;
    }
  }
}
