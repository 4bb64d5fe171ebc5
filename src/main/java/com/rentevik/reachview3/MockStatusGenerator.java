/*
 * Builds a synthetic device status JSON for each tick, using the keys that DeviceStatusRepository
 * parses. The base is a fixed string and the rover is a random offset from request.location.
 * Satellite counts are random, and the solution status is always FIX's label. The tick value
 * itself is never read.
 */
package com.rentevik.reachview3;

import org.json.JSONObject;

public final class MockStatusGenerator<T, R> implements Mapper {
    public final JsonLocationRequest request;

    @Override
    public Object apply(Object o) {
        try {
            Long tick = (Long) o;
            if (this.request == null) {
                throw null;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pos llh (deg,m) base", "49.01124240,8.41125527,182.988");
            JsonLocationRequest request = this.request;
            LlhPosition location = request.location;
            double angle = RandomSource.DEFAULT.nextDouble(-180.0, 180.0);
            double clientValue = this.request.client.currentValue();
            // Offsets the rover using a random angle from -180 to 180 and a second random value
            // from -0.04 to 0.04, and passes in the client's current value.
            LlhPosition position = PositionOffsets.offsetPosition(request, location, 0.05, angle, RandomSource.DEFAULT.nextDouble(-0.04, 0.04), null, clientValue, 8, null);
            // The "lat,lon,height" join gives exactly the three parts the repository's rover
            // parser requires.
            jsonObject.put("pos llh single (deg,m) rover", position.latitude + "," + position.longitude + "," + position.height);
            jsonObject.put("# of satellites base", RandomSource.DEFAULT.nextInt(30, 35));
            jsonObject.put("# of satellites rover", RandomSource.DEFAULT.nextInt(30, 35));
            jsonObject.put("# of valid satellites", RandomSource.DEFAULT.nextInt(30, 35));
            jsonObject.put("solution status", SolutionStatus2.FIX.label);
            return jsonObject;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions, such as JSONException from put, leave apply
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    public MockStatusGenerator(JsonLocationRequest request) {
        this.request = request;
    }

    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
