package com.rentevik.reachview3;

/** The typed port with its error: outside 1-65535 (or not a number) is one. */
public final class PortInputMapper<T, R> implements Mapper<CharSequence, PortUsersPair<String, Optional2<CharSequence>>> {
    public final NtripServerFormValidation validation;

    public PortInputMapper(NtripServerFormValidation validation) {
        this.validation = validation;
    }

    @Override
    public PortUsersPair<String, Optional2<CharSequence>> apply(CharSequence text) {
        return new PortUsersPair<>(text.toString(), NtripServerFormValidation.portError(text.toString()));
    }
}
