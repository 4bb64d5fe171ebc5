/*
 * Maps any incoming value, which it ignores, to the single DiscoveryFinished action for the
 * scanner's store.
 */
package com.rentevik.reachview3;

/**
 * The discovery window has closed.
 */
public final class RegistrationEventMapper implements Mapper {
    public static final RegistrationEventMapper INSTANCE = new RegistrationEventMapper();

    @Override
    public Object apply(Object unit) {
        return ScannerAction.DiscoveryFinished.INSTANCE;
    }
}
