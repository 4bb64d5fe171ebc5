/*
 * When invoked, resolves the DeviceSettingsMapper view model for a fragment by passing the
 * fragment, the stored providers and the class reference to resolveViewModel.
 * BluetoothSettingsFragment wraps it in a lazy value, so this runs on first access.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

public final class ViewModelLambda extends LambdaBase implements Function0 {

  public final BaseFragment fragment;

  public final ValueProvider qualifier;

  public final Function0 parameters;

  public final Function0 defaultParameters;

  public final Function0 extraParameters;

  public ViewModelLambda(BaseFragment fragment, ValueProvider qualifier, Function0 parameters, Function0 defaultParameters, Function0 extraParameters) {
    super(0);
    this.fragment = fragment;
    // Only fragment and defaultParameters are kept; qualifier, parameters and extraParameters are
    // stored as null whatever is passed.
    this.qualifier = null;
    this.parameters = null;
    this.defaultParameters = defaultParameters;
    this.extraParameters = null;
  }

  @Override
  public final Object invoke() {
    BaseFragment owner = this.fragment;
    ValueProvider provider = this.qualifier;
    Function0 params = this.parameters;
    Function0 defaults = this.defaultParameters;
    Function0 extras = this.extraParameters;
    return CollectionSizeKt.resolveViewModel(owner, provider, params, defaults, ClassReference.kotlinClass(DeviceSettingsMapper.class), extras);
  }
}
