/*
 * A one-argument function that turns an Event into an ExportOutput by asking the Koin scope for
 * that type, passing the event as the sole injection parameter.
 */
package com.rentevik.reachview3;

public final class DeviceStateResolver extends Lambda implements Transform {
    public final KoinScope scope;

    @Override
    public Object invoke(Object obj) {
        Event event = (Event) obj;
        EventParameters parameters = new EventParameters(event);
        return (ExportOutput) this.scope.get(fc3.a(ExportOutput.class), null, parameters);
    }

    public DeviceStateResolver(KoinScope scope) {
        super(1);
        this.scope = scope;
    }
}
