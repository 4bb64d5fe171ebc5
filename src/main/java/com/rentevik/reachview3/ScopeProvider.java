/*
 * When invoked, builds a StoreOwnerHolder from the fragment's store owner and the fragment itself.
 */
package com.rentevik.reachview3;

public final class ScopeProvider extends LambdaBase implements Producer {
  public final BaseFragment fragment;

  @Override
  public Object invoke() {
    BaseFragment owner = this.fragment;
    return new StoreOwnerHolder(owner.getStoreOwner(), owner);
  }

  public ScopeProvider(BaseFragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
