/*
 * Builds a simulated battery reading as JSON from the counter and flag held in a JsonResponse.
 * Each apply call advances that shared counter, so successive calls walk through a repeating
 * cycle.
 */
package com.rentevik.reachview3;

import org.json.JSONException;
import org.json.JSONObject;

public final class BatteryStatusMapper<T, R> implements Mapper {

    public final  JsonResponse source;
    public BatteryStatusMapper(JsonResponse source){

        this.source = source;

    }

    @Override
    public Object apply(Object o) {
        try {
            if (source == null) {
                throw null;
            }

            JSONObject json = new JSONObject();
            // When retryCount falls outside DEFAULT_RANGE, the charge is 100 minus 20 times the
            // count, e.g. 2 gives 60; inside the range it reports 100.
            json.put("State of charge", !JsonResponse.DEFAULT_RANGE.isValid(source.retryCount) ? 100 - source.retryCount * 20 : 100);
            json.put("Charging", source.completed);

            int i2 = source.retryCount;
            source.retryCount = i2 + 1;
            // After the increment, a count that reaches 7 wraps to 0 and flips Charging. For
            // example, 6 becomes 7 and then resets to 0, so the next reading starts the cycle
            // again.
            if (source.retryCount % 7 == 0) {
                source.retryCount = 0;
                source.completed = !source.completed;
            }
            return json;
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

}
