package com.rentevik.reachview3;

import androidx.lifecycle.LiveData;

public class ObservableValue<T> extends LiveData<T> {

    // Main-thread only: stores the value, bumps the version and notifies observers.
    public void updateValue(T value) {
        // Bumping the version makes observers treat the value as new, even if it equals the old
        // one.
        setValue(value);
    }
}
