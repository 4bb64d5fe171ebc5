package com.rentevik.reachview3;

/** Named only by ReceiverLinkServiceFactory, which builds it: the constructor it calls and nothing more. */
public final class ReceiverLinkService {
    public final DeviceStatusRepository deviceStatusRepository;
    public final LinkSettings linkSettings;

    public ReceiverLinkService(DeviceStatusRepository deviceStatusRepository, LinkSettings linkSettings) {
        this.deviceStatusRepository = deviceStatusRepository;
        this.linkSettings = linkSettings;
    }
}
