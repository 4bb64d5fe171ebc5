package com.rentevik.reachview3;

/** Puts each checked address value with its error on the form's address errors stream. */
public final class AddressErrorPublisher implements ThrowingConsumer<Object> {
    public final n53 errors;

    public AddressErrorPublisher(n53 errors) {
        this.errors = errors;
    }

    @Override
    public void accept(Object checked) {
        errors.b(checked);
    }
}
