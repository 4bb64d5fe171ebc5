package com.rentevik.reachview3;

/** Puts each checked port value with its error on the form's port errors stream. */
public final class PortErrorPublisher implements ThrowingConsumer<Object> {
    public final n53 errors;

    public PortErrorPublisher(n53 errors) {
        this.errors = errors;
    }

    @Override
    public void accept(Object checked) {
        errors.b(checked);
    }
}
