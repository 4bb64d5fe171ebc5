/*
 * Produces the DeviceSettingsViewModel for a fragment by passing the stored fragment, qualifier
 * and producers to KotlinExtensions.getViewModel. DeviceSettingsFragment runs it once through a
 * non-synchronized lazy and reads the result in getViewModel.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

public final class ViewModelCreator extends Lambda implements Function0 {
    public final BaseFragment $this_viewShareModel;
    public final Qualifier $qualifier;
    public final Function0 $ownerProducer;
    public final Function0 $stateProducer;
    public final Function0 $extraProducer;

    @Override
    public Object invoke() {
        BaseFragment fragment = this.$this_viewShareModel;
        Qualifier qualifier = this.$qualifier;
        Function0 ownerProducer = this.$ownerProducer;
        Function0 stateProducer = this.$stateProducer;
        Function0 extraProducer = this.$extraProducer;
        // The class handle fixes the result type, which getViewModel in the fragment casts to
        // DeviceSettingsViewModel.
        return KotlinExtensions.getViewModel(fragment, qualifier, ownerProducer, stateProducer, KotlinClasses.of(DeviceSettingsViewModel.class), extraProducer);
    }

    public ViewModelCreator(BaseFragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 stateProducer, Function0 extraProducer) {
        super(0);
        this.$this_viewShareModel = fragment;
        this.$qualifier = null;
        this.$ownerProducer = null;
        this.$stateProducer = stateProducer;
        this.$extraProducer = null;
    }
}
