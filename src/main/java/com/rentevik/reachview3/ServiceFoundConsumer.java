/*
 * Forwards each discovered Bonjour service to the controller's serviceEvents stream and drops
 * those flagged as lost, so subscribers see only services that are present.
 */
package com.rentevik.reachview3;

import com.github.druk.rx2dnssd.BonjourService;

public final class ServiceFoundConsumer<T> implements Consumer {
    public final DnssdController listener;

    public ServiceFoundConsumer(DnssdController dnssdController) {
        this.listener = dnssdController;
    }

    @Override
    public void accept(Object o) {
        BonjourService service = (BonjourService) o;
        if (!service.isLost()) {
            this.listener.serviceEvents.onNext(service);
        }
    }
}
