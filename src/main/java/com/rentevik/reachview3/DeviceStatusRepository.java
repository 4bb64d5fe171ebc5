/*
 * Turns raw device JSON into reactive status streams. Callers push device info into the channel
 * from getStatus and battery JSON into the channel from getBatteryStatus. The constructor runs the
 * first through a parser into statusSubject and the second through BatteryStatusParser into
 * batteryStatus. Connection changes are pushed into connectionState, and a DISCONNECTED or IDLE
 * state resets the status to NoneOption. The connected stream joins the latest status and
 * connection state, and getConnectedDeviceType reads the current connection value synchronously.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.entities.device.ScannedDevice;
import com.rentevik.reachview3.entities.device.broadcasts.BatteryStatus;
import com.rentevik.reachview3.entities.device.broadcasts.BroadcastRawDataFormatException;
import com.rentevik.reachview3.entities.device.broadcasts.DeviceStatusBroadcast;
import com.rentevik.reachview3.entities.device.broadcasts.DeviceStatusBroadcastRawDataDecode;
import com.rentevik.reachview3.entities.survey.BasePosition;

import java.util.List;

import org.json.JSONObject;

public final class DeviceStatusRepository implements StatusRepository, DeviceStatusListener {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ActionBus<Pair2<ConnectionState2, ScannedDevice>> connectionState = new ActionBus<>();
    public final EventChannel2<JSONObject> deviceInfoSubject = new EventChannel2<>();
    public final ActionBus<Loadable<DeviceStatusBroadcast>> statusSubject = new ActionBus<>();
    /**
     * This is the same object as statusSubject under a second name, so both names refer to one
     * stream.
     */
    public final ActionBus<Loadable<DeviceStatusBroadcast>> deviceStatus = this.statusSubject;
    public final EventChannel2<JSONObject> batteryJson = new EventChannel2<>();
    public final ActionBus<BatteryStatus> batteryStatus = new ActionBus<>();
    public final EventChannel2<String> errorSubject = new EventChannel2<>();
    /**
     * Built during field initialisation, which runs in declaration order, so statusSubject and
     * connectionState must stay declared above this field.
     */
    public final ActionResult<Boolean> connected = ActionResult.combineLatest(this.statusSubject, this.connectionState, new CombineConnectedFunction<>());

    public DeviceStatusRepository() {
        // A lost connection clears the last known status
        this.disposables.add(this.connectionState.filter(IsDisconnectedPredicate.INSTANCE).subscribeBy(new ThrowingConsumer() {
            @Override
            public void accept(Object obj) {
                Pair2 pair2 = (Pair2) obj;
                DeviceStatusRepository.this.statusSubject.onNext(NoneOption.INSTANCE);
            }
        }, Actions.ERROR_HANDLER, Actions.EMPTY_ACTION, Actions.EMPTY_CONSUMER));
        // Each device info object becomes a LoadedValue status; anything thrown during parsing
        // gives NoneOption, so statusSubject keeps receiving later statuses.
        this.deviceInfoSubject.map(new Mapper() {
            @Override
            public Object apply(Object obj) {
                try {
                    JSONObject object = (JSONObject) obj;
                    String inputData = object.optString("# of input data base");
                    // Every device info object first pushes its raw "# of input data base" text to
                    // errorSubject, before parsing and whether or not parsing succeeds; optString
                    // gives "" when the key is missing.
                    DeviceStatusRepository.this.errorSubject.onNext(inputData);
                    if (DeviceStatusBroadcastRawDataDecode.INSTANCE == null) {
                        throw null;
                    }
                    String roverText = object.optString("pos llh single (deg,m) rover", "");
                    int i = 1;
                    // The rover text must split into exactly three comma-separated parts, so
                    // "49.0,8.4,182.9" gives latitude 49.0, longitude 8.4 and height 182.9. Any
                    // other count throws, and the catch turns that into NoneOption.
                    List roverParts = StringSplitter.splitByChars(roverText, new char[]{','}, false, 0, 6);
                    if (roverParts.size() != 3) {
                        throw new BroadcastRawDataFormatException("The string \"" + roverText + "\" cannot be represented as "
                                + LlhPosition.class.getSimpleName());
                    }
                    String roverLatitude = (String) roverParts.get(0);
                    String roverLongitude = (String) roverParts.get(1);
                    String roverHeight = (String) roverParts.get(2);
                    LlhPosition rover = new LlhPosition(Double.parseDouble(roverLatitude), Double.parseDouble(roverLongitude), Double.parseDouble(roverHeight));
                    SolutionStatus2 status = SolutionStatus2.Companion.parse(object.optString("solution status", "-"));
                    // Missing satellite counts default to 0 rather than failing the parse.
                    int baseSatellites = object.optInt("# of satellites base", 0);
                    int roverSatellites = object.optInt("# of satellites rover", 0);
                    int validSatellites = object.optInt("# of valid satellites", 0);
                    String baseText = object.optString("pos llh (deg,m) base");
                    BasePosition position;
                    // A base position is built only when the base text is not blank, is not the
                    // all-zero placeholder, and the solution is FIX or FLOAT; otherwise position
                    // stays null.
                    if (!Checks.areEqual(baseText, "0.00000000,0.00000000,0.000") && !StringChecks.isBlank(baseText) && (status == SolutionStatus2.FIX || status == SolutionStatus2.FLOAT)) {
                        List baseParts = StringSplitter.splitByChars(object.getString("pos llh (deg,m) base"), new char[]{','}, false, 0, 6);
                        String baseLatitude = (String) baseParts.get(0);
                        String baseLongitude = (String) baseParts.get(1);
                        String baseHeight = (String) baseParts.get(2);
                        position = new BasePosition(null, Double.parseDouble(baseLatitude), Double.parseDouble(baseLongitude), NumberParsing.toDoubleOrNull(baseHeight), 1,
                                null);
                    } else {
                        position = null;
                    }
                    Double baselineLength;
                    // A baseline length is reported only with a base position. Ordinal 2 reads the
                    // float key, ordinal 3 reads the fix key, and other ordinals give null. A
                    // missing key yields 0.0, and NaN is turned into null.
                    if (position != null) {
                        int ordinal = status.ordinal();
                        Double length;
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                length = null;
                            } else {
                                length = object.optDouble("baseline length fix (m)", 0.0);
                            }
                        } else {
                            length = object.optDouble("baseline length float (m)", 0.0);
                        }
                        baselineLength = length == null || Double.isNaN(length.doubleValue()) ? null : length;
                    } else {
                        baselineLength = null;
                    }
                    // PDOP is the second comma-separated DOP value, so "1.2,0.9,0.6,0.7" gives
                    // "0.9". Fewer than two parts leave it null.
                    List dops = StringSplitter.splitByStrings(object.optString("GDOP/PDOP/HDOP/VDOP", ""), new String[]{","}, false, 0, 6);
                    String pdopText = (String) (1 <= dops.size() - 1 ? dops.get(1) : null);
                    Double pdop;
                    // A zero or unparsable PDOP is reported as missing
                    if (pdopText == null || (pdop = NumberParsing.toDoubleOrNull(pdopText)) == null || (pdop.doubleValue() != 0.0 ? 0 : i) != 0) {
                        pdop = null;
                    }
                    DeviceStatusBroadcast broadcast = new DeviceStatusBroadcast(rover, baseSatellites, roverSatellites, validSatellites, status,
                            position, baselineLength, pdop);
                    return new LoadedValue<>(broadcast);
                } catch (Throwable thrown) {
                    return NoneOption.INSTANCE;
                }
            }
        }).subscribe(this.statusSubject);
        this.batteryJson.map(BatteryStatusParser.INSTANCE).subscribe(this.batteryStatus);
    }

    @Override
    public ActionResult<String> errors() {
        // The errors reported here are the raw input-data texts pushed during parsing, not
        // exceptions.
        return this.errorSubject;
    }

    @Override
    public EventChannel2<JSONObject> getStatus() {
        // Returns the input side of the status pipeline: JSON pushed here is parsed into
        // statusSubject.
        return this.deviceInfoSubject;
    }

    @Override
    public EventChannel2<JSONObject> getBatteryStatus() {
        return this.batteryJson;
    }

    /**
     * Returns the scanned device's type only when the current connection value is CONNECTED and
     * carries a device. It returns null when there is no value yet, when the state is anything
     * else, or when the device is null.
     */
    public final DeviceType getConnectedDeviceType() {
        ActionBus<Pair2<ConnectionState2, ScannedDevice>> actionBus;
        Pair2<ConnectionState2, ScannedDevice> state = this.connectionState.getValue();
        boolean isConnected = false;
        if (state != null && state.first == ConnectionState2.CONNECTED) {
            isConnected = true;
        }
        DeviceStatusRepository repository = !isConnected ? null : this;
        if (repository == null || (actionBus = repository.connectionState) == null || (state = actionBus.getValue()) == null) {
            return null;
        }
        ScannedDevice scannedDevice = (ScannedDevice) state.second;
        if (scannedDevice != null) {
            return scannedDevice.deviceType;
        }
        return null;
    }
}
