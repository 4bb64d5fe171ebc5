/*
 * Exercises the demo receiver pieces on plain JUnit, with no device. MockStatusGenerator builds
 * status JSON near JsonLocationRequest.DEFAULT_LOCATION, and DeviceStatusRepository turns the JSON
 * pushed into its subjects into broadcasts. RoverStreamsPresenter routes the simulated streams to
 * collector and stakeout handlers. DemoReceiver ties the presenter to the repository's connection
 * state, so simulated data shows up only while a demo device is connected. The timing tests poll
 * with sleeps because the streams emit on their own schedule, while BatteryStatusMapper is stepped
 * by hand to check its charge sequence.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rentevik.reachview3.entities.device.broadcasts.BatteryStatus;
import com.rentevik.reachview3.entities.device.broadcasts.DeviceStatusBroadcast;

import org.json.JSONObject;
import org.junit.Test;

/** The demo receiver's simulated messages as the app's status repository reads them. */
public class DemoReceiverTest {

    @Test
    public void simulatedStatusIsAFixNearTheDemoPoint() throws Exception {
        DeviceStatusRepository repository = new DeviceStatusRepository();
        // a status whose position can't be read leaves the later ones coming through
        repository.deviceInfoSubject.onNext(new JSONObject("{\"pos llh single (deg,m) rover\": \"\"}"));
        // apply(1L) produces one simulated status, cast to the JSONObject that deviceInfoSubject
        // takes.
        JSONObject status = (JSONObject) new MockStatusGenerator(new JsonLocationRequest(new ApiService())).apply(1L);
        repository.deviceInfoSubject.onNext(status);

        // The repository keeps the latest parsed broadcast in deviceStatus, under value.
        DeviceStatusBroadcast broadcast = repository.deviceStatus.getValue().value;
        assertEquals(SolutionStatus2.FIX, broadcast.solutionStatus);
        assertTrue(broadcast.satellitesCountRover >= 30 && broadcast.satellitesCountRover < 35);
        // 5 cm from the demo point, plus at most 2 cm of noise on each axis
        LlhPosition demo = JsonLocationRequest.DEFAULT_LOCATION;
        // Converts the latitude difference to metres along a meridian as radians times the Earth
        // radius. The 0.08 m bound is the 5 cm offset plus 2 cm of noise, with 1 cm to spare.
        double north = Math.toRadians(broadcast.roverPosition.latitude - demo.latitude) * PositionOffsets.EARTH_RADIUS_METERS;
        assertTrue(Math.abs(north) < 0.08);
        assertEquals(demo.height, broadcast.roverPosition.height, 0.1);
    }

    @Test
    public void presenterFeedsTheAppAndRecordsAPoint() throws Exception {
        DeviceStatusRepository repository = new DeviceStatusRepository();
        JsonLocationRequest position = new JsonLocationRequest(new ApiService());
        CollectorSettingsHolder settings = new CollectorSettingsHolder();
        // The 2 here is the same count the last collector message reports as samplesCount below.
        settings.timerSettingsSubject.b(new com.rentevik.reachview3.entities.CollectorTimerSettings("timer", 2, false, false));
        // Copy-on-write lists, because the presenter's handlers add to them while the test thread
        // reads them in the polling loop.
        java.util.List<JSONObject> collector = new java.util.concurrent.CopyOnWriteArrayList<>();
        java.util.List<JSONObject> stakeout = new java.util.concurrent.CopyOnWriteArrayList<>();
        RoverStreamsPresenter presenter = new RoverStreamsPresenter(repository, json -> { }, collector::add, new StakeoutRawDataHandler() {
            @Override
            public void consume(JSONObject json) {
                stakeout.add(json);
            }

            @Override
            public void update(JSONObject json) {
                stakeout.add(json);
            }
        }, position, new SolutionStatusSource(position, settings, new ApiService()), new SendSource(position, new ApiService()), new NetworkStatusParser(), new JsonResponse());

        // One status pushed straight into position.updates reaches the repository before start is
        // called, so FIX can be checked before any recording.
        position.updates.onNext((JSONObject) new MockStatusGenerator(position).apply(1L));
        assertEquals(SolutionStatus2.FIX, repository.deviceStatus.getValue().value.solutionStatus);

        presenter.start();
        presenter.startRecording(0);
        // Polls up to 60 × 100 ms = 6 s until the newest collector message has complete set to
        // true.
        for (int i = 0; i < 60 && (collector.isEmpty() || !collector.get(collector.size() - 1).optBoolean("complete")); i++) {
            Thread.sleep(100);
        }
        com.rentevik.reachview3.entities.device.collector.CollectorData first = com.rentevik.reachview3.entities.device.collector.CollectorRawDataDecoder.INSTANCE.decode(collector.get(0));
        com.rentevik.reachview3.entities.device.collector.CollectorData last = com.rentevik.reachview3.entities.device.collector.CollectorRawDataDecoder.INSTANCE.decode(collector.get(collector.size() - 1));
        assertTrue(first.running);
        assertTrue(last.complete);
        assertEquals(Integer.valueOf(2), last.samplesCount);

        // onUpdate hands the presenter a stakeout target. Its first stakeout message is read right
        // after this call, without waiting.
        presenter.onUpdate(new LlhPosition(48.7, 9.2, 300.0));
        assertTrue(stakeout.get(0).getBoolean("running"));
        // the demo rover stays at its own position; the stakeout gives its distance to the point
        assertEquals(1300, stakeout.get(0).getJSONObject("distance").getDouble("horizontal"), 10);
        assertEquals(JsonLocationRequest.DEFAULT_LOCATION.latitude, stakeout.get(0).getJSONArray("position").getDouble(0), 1e-5);
        presenter.onReset();
    }

    @Test
    public void demoReceiverTalksOnlyWhileConnected() throws Exception {
        DeviceStatusRepository repository = new DeviceStatusRepository();
        JsonLocationRequest position = new JsonLocationRequest(new ApiService());
        RoverStreamsPresenter presenter = new RoverStreamsPresenter(repository, json -> { }, json -> { }, new StakeoutRawDataHandler() {
            @Override
            public void consume(JSONObject json) {
            }

            @Override
            public void update(JSONObject json) {
            }
        }, position, new SolutionStatusSource(position, new CollectorSettingsHolder(), new ApiService()), new SendSource(position, new ApiService()), new NetworkStatusParser(), new JsonResponse());
        // Constructing the DemoReceiver is enough to wire it to the repository's connection state.
        // The instance is not kept.
        new DemoReceiver(repository, presenter);
        // DeviceConnectionType.DEMO marks this device as the demo; the real receiver below has
        // null there.
        com.rentevik.reachview3.entities.device.ScannedDevice demo = new com.rentevik.reachview3.entities.device.ScannedDevice("Virtual Reach RS2", "Demo device",
                com.rentevik.reachview3.entities.device.DeviceType.REACH_RS2, null, com.rentevik.reachview3.entities.device.DeviceConnectionType.DEMO, 8);
        // a real receiver's connection does not start the demo
        repository.connectionState.b(new Pair2<>(ConnectionState.CONNECTED, new com.rentevik.reachview3.entities.device.ScannedDevice("Reach", "127.0.0.9",
                com.rentevik.reachview3.entities.device.DeviceType.REACH_RS2, null, null, 24)));
        // Gives an unwanted start 300 ms to show up. After that, the repository must still hold no
        // status or an empty one.
        Thread.sleep(300);
        assertTrue(repository.deviceStatus.getValue() == null || repository.deviceStatus.getValue().isEmpty());

        repository.connectionState.b(new Pair2<>(ConnectionState.CONNECTED, demo));
        // Waits up to 30 × 100 ms = 3 s for both a status and a battery reading.
        for (int i = 0; i < 30 && (repository.deviceStatus.getValue() == null || repository.deviceStatus.getValue().isEmpty()
                || repository.batteryStatus.getValue() == null); i++) {
            Thread.sleep(100);
        }
        assertEquals(SolutionStatus2.FIX, repository.deviceStatus.getValue().value.solutionStatus);
        assertEquals(100, repository.batteryStatus.getValue().stateOfCharge);

        repository.connectionState.b(new Pair2<>(ConnectionState.DISCONNECTED, null));
        // Allows 1.5 s after disconnecting for the demo to stop and the status to be emptied.
        Thread.sleep(1500);
        assertTrue(repository.deviceStatus.getValue().isEmpty());
    }

    @Test
    public void simulatedBatteryRunsDownAndTurnsCharging() {
        DeviceStatusRepository repository = new DeviceStatusRepository();
        BatteryStatusMapper battery = new BatteryStatusMapper(new JsonResponse());
        // Eight readings, each pushed into batteryJson and read back from batteryStatus. Only the
        // eighth, at index 7, reports charging.
        int[] charges = new int[8];
        for (int i = 0; i < 8; i++) {
            repository.batteryJson.onNext((JSONObject) battery.apply(null));
            BatteryStatus status = repository.batteryStatus.getValue();
            charges[i] = status.stateOfCharge;
            assertEquals(i == 7, status.isCharging);
        }
        // The sequence seen: 100 at index 1, 40 at index 3, and back to 100 at index 7 once
        // charging.
        assertEquals(100, charges[1]);
        assertEquals(40, charges[3]);
        assertEquals(100, charges[7]);
        assertFalse(NetworkStatusParser.statusRange.contains(2));
    }
}
