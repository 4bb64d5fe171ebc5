package com.rentevik.reachview3;

/** A checked port is valid when it has no error. */
public final class PortValidityMapper<T, R> implements Mapper<PortUsersPair<?, Optional2<CharSequence>>, Boolean> {
    public final NtripServerFormValidation validation;

    public PortValidityMapper(NtripServerFormValidation validation) {
        this.validation = validation;
    }

    @Override
    public Boolean apply(PortUsersPair<?, Optional2<CharSequence>> checked) {
        return !checked.second.hasError();
    }
}
