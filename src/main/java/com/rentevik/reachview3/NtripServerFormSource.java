package com.rentevik.reachview3;

/**
 * The NTRIP server wizard's middleware that acts on the screen (NtripServerEffects).
 */
public interface NtripServerFormSource extends Reducer<NtripServerWizardAction, NtripServerWizardState> {
}
