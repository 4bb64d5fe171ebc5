/*
 * Ignores its input and builds a JSON status object from the owner's pendingCount counter. The
 * counter selects a state name, a network type and an RSSI value. Each call advances the counter,
 * which cycles through 0 to 6.
 */
package com.rentevik.reachview3;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatusJsonMapper<T, R> implements Mapper {
    public final NetworkStatusParser owner;

    public StatusJsonMapper(NetworkStatusParser networkStatusParser) {
        this.owner = networkStatusParser;
    }

    @Override
    public final Object apply(Object o) {
        try {
            JSONObject json = new JSONObject();
            json.put("state", NetworkStatusParser.statusNames.get(this.owner.pendingCount));
            json.put("current_mode", NetworkStatusParser.networkTypes.get(this.owner.pendingCount));
            // RSSI is 100 for counters in statusRange, and otherwise falls by 20 per step. For
            // example, a counter of 3 gives 100 - 2 * 20 = 60.
            json.put("rssi", NetworkStatusParser.statusRange.contains(this.owner.pendingCount) ? 100 : 100 - ((this.owner.pendingCount - 1) * 20));
            // Increments first, then resets on reaching 7, so the next call reads 0 after 6.
            if (++this.owner.pendingCount % 7 == 0) {
                this.owner.pendingCount = 0;
            }
            return json;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
