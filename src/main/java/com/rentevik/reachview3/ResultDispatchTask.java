/*
 * Task that prepares the owner's event service and then looks up the record for the request key.
 * When the payload value is null it dispatches an empty result, otherwise it dispatches the value.
 * If no record is found, nothing is dispatched in either case.
 */
package com.rentevik.reachview3;

public final class ResultDispatchTask implements Runnable {
    public final ServiceOwner owner;
    public final DispatchRequest request;

    @Override
    public final void run() {
        // prepare runs before the lookup in both branches, so findRecord always sees a prepared
        // service.
        this.owner.service.prepare();
        if (this.request.payload.value() == null) {
            EventService service = this.owner.service;
            DispatchRequest currentRequest = this.request;
            AppEventRecord record = service.findRecord(currentRequest.key);
            if (record != null) {
                service.dispatchEmpty(currentRequest, record);
            }
        } else {
            EventService service = this.owner.service;
            DispatchRequest currentRequest = this.request;
            AppEventRecord record = service.findRecord(currentRequest.key);
            if (record != null) {
                service.dispatchWithValue(currentRequest, record);
            }
        }
    }

    public ResultDispatchTask(ServiceOwner owner, DispatchRequest request) {
        this.owner = owner;
        this.request = request;
    }
}
