package com.rentevik.reachview3;

public final class SettingsViewModelProvider extends ub3 implements ma3 {
  public final cv3 fragment;
  public final aw3 qualifier;
  public final ma3 parameters;
  public final ma3 stateFactory;
  public final ma3 extras;

  /**
   * Only fragment and stateFactory are kept. Qualifier, parameters and extras are always stored as
   * null whatever is passed, so a93.J receives nulls for them.
   */
  public SettingsViewModelProvider(
      cv3 fragment, aw3 qualifier, ma3 parameters, ma3 stateFactory, ma3 extras) {
    super(0);
    this.fragment = fragment;
    this.qualifier = null;
    this.parameters = null;
    this.stateFactory = stateFactory;
    this.extras = null;
  }

  @Override
  public final Object invoke() {
    cv3 owner = this.fragment;
    aw3 qualifier = this.qualifier;
    ma3 parameters = this.parameters;
    ma3 stateFactory = this.stateFactory;
    ma3 extras = this.extras;
    return a93.J(owner, qualifier, parameters, stateFactory, fc3.a(GeneralSettingsViewModel.class), extras);
  }
}
