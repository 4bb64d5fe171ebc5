package com.rentevik.reachview3;

/**
 * The log download sheet's view model under the name its definition (RequestStoreFactory) builds.
 */
public final class RequestStore extends DeviceLogsViewModel {
    public RequestStore(RequestEffectHandler effectHandler) {
        super(effectHandler);
    }
}
