/*
 * Supplies ScopedParameters that combine the injector with values from the owner's request. When
 * the request has no parametersFactory, or the factory returns null, an ArgumentResolver built
 * with null and 1 supplies the values.
 */
package com.rentevik.reachview3;

public final class TrackingStateSupplier extends BaseLambda implements NoArgFunction {

  public final InjectionScope injector;

  @Override
  public final Object invoke() {
    NoArgFunction parametersFactory = owner.request.parametersFactory;
    ArgumentResolver resolver;
    if (parametersFactory == null || (resolver = (ArgumentResolver) parametersFactory.invoke()) == null) {
      resolver = new ArgumentResolver(null, 1);
    }
    return new ScopedParameters(this.injector, resolver.values);
  }

  public final StateViewModelFactory owner;

  public TrackingStateSupplier(StateViewModelFactory owner, InjectionScope injector) {
    super(0);
    this.owner = owner;
    this.injector = injector;
  }
}
