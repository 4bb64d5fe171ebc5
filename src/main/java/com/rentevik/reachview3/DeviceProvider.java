package com.rentevik.reachview3;

/**
 * The connected receiver's "# of input data base" texts (its StatusRepository), the input of the
 * corrections status poller.
 */
public final class DeviceProvider {
    public final StatusRepository statusSource;

    public DeviceProvider(StatusRepository statusSource) {
        this.statusSource = statusSource;
    }

    public final ActionResult<String> observe() {
        return statusSource.errors();
    }
}
