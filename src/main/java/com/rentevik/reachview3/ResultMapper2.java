/*
 * Ignores its input and returns a ProfileReady event carrying the result
 * NtripProfileWizardFragment.createResult builds from the fixed owner and config.
 */
package com.rentevik.reachview3;

public final class ResultMapper2<T, R> implements Mapper {
    public final ProfileConfig config;

    public final NtripProfileWizardFragment owner;

    public ResultMapper2(NtripProfileWizardFragment owner, ProfileConfig config) {
        super();
        this.owner = owner;
        this.config = config;
    }

    @Override
    public Object apply(Object o) {
        return new ProfileWizardEvent.ProfileReady(NtripProfileWizardFragment.createResult(owner, config));
    }
}
