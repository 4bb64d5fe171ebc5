package com.rentevik.reachview3;

import com.github.druk.rx2dnssd.BonjourService;

/**
 * Passes a discovered service that is still there and has an IPv4 address.
 */
public final class ServicePredicate implements ItemFilter2 {
    public static final ServicePredicate INSTANCE = new ServicePredicate();

    @Override
    public boolean matches(Object item) {
        BonjourService service = (BonjourService) item;
        return !service.isLost() && service.getInet4Address() != null;
    }
}
