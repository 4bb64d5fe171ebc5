/*
 * Resolves the fragment's AntennaWizardViewModel through resolveViewModel, using the given store
 * provider.
 */
package com.rentevik.reachview3;

public final class ViewModelInjection extends LambdaBase implements Producer {
  public final BaseFragment fragment;
  public final InjectionQualifier qualifier;
  public final Producer parameters;
  public final Producer storeProvider;
  public final Producer extrasProvider;

  @Override
  public Object invoke() {
    return CollectionSizeKt.resolveViewModel(this.fragment, this.qualifier, this.parameters, this.storeProvider,
      ClassRefs.of(AntennaWizardViewModel.class), this.extrasProvider);
  }

  public ViewModelInjection(BaseFragment fragment, InjectionQualifier qualifier, Producer parameters, Producer storeProvider, Producer extrasProvider) {
    super(0);
    this.fragment = fragment;
    // The qualifier, parameters and extras arguments are stored as null whatever is passed. Only
    // the fragment and the store provider reach resolveViewModel.
    this.qualifier = null;
    this.parameters = null;
    this.storeProvider = storeProvider;
    this.extrasProvider = null;
  }
}
