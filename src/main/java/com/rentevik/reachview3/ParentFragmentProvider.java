/*
 * On every invoke, builds a new dv3 from the fragment's l() value and the fragment itself; serves
 * as ProfileViewModelProvider's owner producer.
 */
package com.rentevik.reachview3;

public final class ParentFragmentProvider extends ub3 implements ma3 {
    public final BaseFragment fragment;

    public ParentFragmentProvider(BaseFragment baseFragment) {
        super(0);
        this.fragment = baseFragment;
    }

    @Override
    public Object invoke() {
        BaseFragment baseFragment = this.fragment;
        return new dv3(baseFragment.l(), baseFragment);
    }
}
