/*
 * Maps a configuration snapshot to a ModemStatus by parsing the snapshot's string form as JSON;
 * one shared stateless instance serves all callers.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.status.ModemStatus;

import org.json.JSONObject;

public final class ModemStatusMapper<T, R> implements Mapper {
    public static final ModemStatusMapper INSTANCE = new ModemStatusMapper<>();

    @Override
    public Object apply(Object obj) {
        try {
            ConfigurationSnapshotBase configuration = (ConfigurationSnapshotBase) obj;
            return ModemStatus.Companion.fromJson(
                    new JSONObject(configuration.asString()));
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw never runs; it only lets the compiler see
            // that the method ends here, and a JSON parse failure reaches the caller as the
            // original exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
