/*
 * A consumer that casts its owner to RoverStreamsPresenter and pushes each received JSONObject
 * into a subject on the presenter's devicesSource. Kind 0 goes to deviceInfoSubject and kind 1 to
 * batteryJson. Any other kind throws a NullPointerException on accept.
 */
package com.rentevik.reachview3;

import org.json.JSONObject;

public final class JsonCallbackAdapter<T> implements ThrowingConsumer {
    public final int kind;
    public final Object owner;

    public JsonCallbackAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            JSONObject obj2 = (JSONObject) obj;
            ((RoverStreamsPresenter) this.owner).devicesSource.batteryJson.onNext(obj2);
            return;
        }
        JSONObject obj2 = (JSONObject) obj;
        ((RoverStreamsPresenter) this.owner).devicesSource.deviceInfoSubject.onNext(obj2);
    }
}
