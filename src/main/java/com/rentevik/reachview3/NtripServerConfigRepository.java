package com.rentevik.reachview3;

/**
 * The NTRIP server wizard's middleware that loads and saves the receiver's settings
 * (NtripServerInteractor).
 */
public interface NtripServerConfigRepository extends Reducer<NtripServerWizardAction, NtripServerWizardState> {
}
