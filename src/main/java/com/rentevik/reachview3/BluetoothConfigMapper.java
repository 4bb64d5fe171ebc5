/*
 * Maps a character sequence to a Bluetooth configuration update by wrapping its string form in a
 * Bluetooth configuration; a shared instance is exposed for reuse.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.configuration.Configuration;

public final class BluetoothConfigMapper<T, R> implements Mapper {
    public static final BluetoothConfigMapper INSTANCE = new BluetoothConfigMapper<>();

    @Override
    public Object apply(Object o) {
        // Input that is not a CharSequence fails here with a ClassCastException.
        CharSequence sequence = (CharSequence) o;
        return new ConfigurationUpdate.Bluetooth(new Configuration.Bluetooth(sequence.toString()));
    }
}
