/*
 * When invoked, builds a dv3 from the fragment's l() result paired with the fragment itself.
 */
package com.rentevik.reachview3;

public final class FragmentViewModelFactory extends ub3 implements ma3 {

  public final cv3 fragment;

  public FragmentViewModelFactory(cv3 fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public Object invoke() {
    cv3 owner = this.fragment;
    return new dv3(owner.l(), owner);
  }
}
