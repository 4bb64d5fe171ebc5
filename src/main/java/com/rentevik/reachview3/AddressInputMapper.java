package com.rentevik.reachview3;

/** The address field's focus with the address's error: a blank address is required. */
public final class AddressInputMapper<T, R> implements Mapper<PortUsersPair<Boolean, String>, PortUsersPair<Boolean, Optional2<CharSequence>>> {
    public final NtripServerFormValidation validation;

    public AddressInputMapper(NtripServerFormValidation validation) {
        this.validation = validation;
    }

    @Override
    public PortUsersPair<Boolean, Optional2<CharSequence>> apply(PortUsersPair<Boolean, String> focusText) {
        return new PortUsersPair<>(focusText.first, NtripServerFormValidation.requiredError(focusText.second));
    }
}
