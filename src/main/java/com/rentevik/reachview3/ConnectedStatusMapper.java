/*
 * Maps a configuration snapshot to a success result that holds its connected flag.
 */
package com.rentevik.reachview3;

import org.json.JSONObject;

public final class ConnectedStatusMapper<T, R> implements Mapper {
    public static final ConnectedStatusMapper INSTANCE = new ConnectedStatusMapper();

    @Override
    public Object apply(Object obj) {
        try {
            ConfigurationSnapshotBase configurationSnapshotBase = (ConfigurationSnapshotBase) obj;
            // The snapshot's string is parsed as a JSON object. A missing "connected" key yields
            // false, not an error.
            Boolean connected = new JSONObject(configurationSnapshotBase.string()).optBoolean("connected", false);
            return new Result.Success<>(connected);
        } catch (Throwable undeclared) {
            // A parse failure or bad cast leaves apply as the original throwable, not wrapped.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without wrapping them
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The unchecked cast to E lets a checked exception escape a method that declares none.
        throw (E) thrown;
    }
}
