/*
 * Implements RxJava's Function7 so that each call ignores its seven inputs and returns a
 * FormStateChanged action. The action wraps the state that buildFormState reads from the held
 * wizard fragment and its form binding.
 */
package com.rentevik.reachview3;

import io.reactivex.functions.Function7;

public final class CombineFunction7<T1, T2, T3, T4, T5, T6, T7, R> implements Function7<T1, T2, T3, T4, T5, T6, T7, R> {
    public final NtripProfileWizardFragment fragment;
    public final FragmentNtripProfileWizardBinding form;

    public CombineFunction7(NtripProfileWizardFragment ntripProfileWizardFragment, FragmentNtripProfileWizardBinding profileForm) {
        this.fragment = ntripProfileWizardFragment;
        this.form = profileForm;
    }

    // The emitted values are not used; any change rebuilds the whole form state.
    @Override
    public final R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7) {
        // The cast to R is unchecked, so R must be a type that FormStateChanged fits.
        return (R) new NtripWizardAction.FormStateChanged(NtripProfileWizardFragment.buildFormState(this.fragment, this.form));
    }
}
