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
    public void simulatedStatusIsAFixNearTheDemoPoint() {
        DeviceStatusRepository repository = new DeviceStatusRepository();
        JSONObject status = (JSONObject) new MockStatusGenerator(new JsonLocationRequest(new ApiService())).apply(1L);
        repository.deviceInfoSubject.onNext(status);

        DeviceStatusBroadcast broadcast = repository.deviceStatus.getValue().value;
        assertEquals(SolutionStatus2.FIX, broadcast.solutionStatus);
        assertTrue(broadcast.satellitesCountRover >= 30 && broadcast.satellitesCountRover < 35);
        // 5 cm from the demo point, plus at most 2 cm of noise on each axis
        LlhPosition demo = JsonLocationRequest.DEFAULT_LOCATION;
        double north = Math.toRadians(broadcast.roverPosition.latitude - demo.latitude) * PositionOffsets.EARTH_RADIUS_METERS;
        assertTrue(Math.abs(north) < 0.08);
        assertEquals(demo.height, broadcast.roverPosition.height, 0.1);
    }

    @Test
    public void simulatedBatteryRunsDownAndTurnsCharging() {
        DeviceStatusRepository repository = new DeviceStatusRepository();
        BatteryStatusMapper battery = new BatteryStatusMapper(new JsonResponse());
        int[] charges = new int[8];
        for (int i = 0; i < 8; i++) {
            repository.batteryJson.onNext((JSONObject) battery.apply(null));
            BatteryStatus status = repository.batteryStatus.getValue();
            charges[i] = status.stateOfCharge;
            assertEquals(i == 7, status.isCharging);
        }
        assertEquals(100, charges[1]);
        assertEquals(40, charges[3]);
        assertEquals(100, charges[7]);
        assertFalse(NetworkStatusParser.statusRange.contains(2));
    }
}
