package com.rentevik.reachview3;

/** A checked address is valid when it has no error. */
public final class AddressValidityMapper<T, R> implements Mapper<PortUsersPair<?, Optional2<CharSequence>>, Boolean> {
    public final NtripServerFormValidation validation;

    public AddressValidityMapper(NtripServerFormValidation validation) {
        this.validation = validation;
    }

    @Override
    public Boolean apply(PortUsersPair<?, Optional2<CharSequence>> checked) {
        return !checked.second.hasError();
    }
}
