package com.rentevik.reachview3;

/**
 * The connected receiver's "# of input data base" texts (its StatusSource), the input of the
 * corrections status poller.
 */
public final class DeviceProvider {
    public final StatusSource statusSource;

    public DeviceProvider(StatusSource statusSource) {
        this.statusSource = statusSource;
    }

    public final ActionResult<String> observe() {
        return statusSource.errors();
    }
}
