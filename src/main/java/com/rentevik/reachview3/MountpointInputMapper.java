/*
 * Turns each typed mountpoint into a pair of its text and the requiredError result for that text,
 * so later steps get both the value and its error together.
 */
package com.rentevik.reachview3;

/** The typed mountpoint with its error: a blank one is required. */
public final class MountpointInputMapper<T, R> implements Mapper<CharSequence, PortUsersPair<String, Optional2<CharSequence>>> {
    public final NtripServerFormValidation validation;

    public MountpointInputMapper(NtripServerFormValidation validation) {
        this.validation = validation;
    }

    @Override
    public PortUsersPair<String, Optional2<CharSequence>> apply(CharSequence text) {
        return new PortUsersPair<>(text.toString(), NtripServerFormValidation.requiredError(text.toString()));
    }
}
