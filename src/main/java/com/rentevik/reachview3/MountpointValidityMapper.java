package com.rentevik.reachview3;

/** A checked mountpoint is valid when it has no error. */
public final class MountpointValidityMapper<T, R> implements Mapper<PortUsersPair<?, Optional2<CharSequence>>, Boolean> {
    public final NtripServerFormValidation validation;

    public MountpointValidityMapper(NtripServerFormValidation validation) {
        this.validation = validation;
    }

    @Override
    public Boolean apply(PortUsersPair<?, Optional2<CharSequence>> checked) {
        return !checked.second.hasError();
    }
}
