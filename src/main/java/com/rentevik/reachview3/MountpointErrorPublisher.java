package com.rentevik.reachview3;

/** Puts each checked mountpoint value with its error on the form's mountpoint errors stream. */
public final class MountpointErrorPublisher implements ThrowingConsumer<Object> {
    public final n53 errors;

    public MountpointErrorPublisher(n53 errors) {
        this.errors = errors;
    }

    @Override
    public void accept(Object checked) {
        errors.b(checked);
    }
}
