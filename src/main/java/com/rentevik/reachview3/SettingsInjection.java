/*
 * Supplies the SettingsStore from the dependency injector of the given context holder when
 * invoked.
 */
package com.rentevik.reachview3;

public final class SettingsInjection extends LambdaBase implements Producer {
  public final BaseFragment fragment;
  public final ContextHolder contextHolder;
  public final InjectionQualifier qualifier;
  public final Producer parameters;

  @Override
  public final Object invoke() {
    Injector injector = this.contextHolder.getEngine();
    return injector.resolve(ClassRefs.of(SettingsStore.class), this.qualifier, this.parameters);
  }

  public SettingsInjection(BaseFragment fragment, ContextHolder contextHolder, InjectionQualifier qualifier, Producer parameters) {
    super(0);
    this.fragment = fragment;
    this.contextHolder = contextHolder;
    // Whatever is passed in, the qualifier and parameters are stored as null, so resolve always
    // gets neither.
    this.qualifier = null;
    this.parameters = null;
  }
}
