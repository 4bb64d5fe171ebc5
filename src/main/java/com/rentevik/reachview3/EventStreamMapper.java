/*
 * Function that turns a DeviceApi into its event stream. Each event is mapped through a request
 * mapper built from that API, subscribed on the IO scheduler, and converted by a device event
 * mapper. Any error is replaced by the result of an error mapper tied to the owning ApiClient.
 */
package com.rentevik.reachview3;

public final class EventStreamMapper extends FunctionBase implements Transform {

    @Override
    public Object apply(Object value) {
        DeviceApi api = (DeviceApi) value;
        ActionResult events = api.events().flatMap(new DeviceApiRequestMapper<>(api), false, Integer.MAX_VALUE).subscribeOn(SchedulerProvider.io).map(new DeviceEventMapper<>(this));
        DeviceInfoErrorMapper errorMapper = new DeviceInfoErrorMapper(this.owner);
        return events.onErrorResumeNext(new FunctionWrapper2(errorMapper));
    }

    public EventStreamMapper(ApiClient client) {
        super(1);
        this.owner = client;
    }
    public final ApiClient owner;
}
