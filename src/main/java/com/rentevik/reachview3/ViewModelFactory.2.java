package com.rentevik.reachview3;

public final class ViewModelFactory extends ub3 implements ma3 {
    public final cv3 $this_viewModelFactory;

    @Override
    public Object invoke() {
        cv3 fragment = this.$this_viewModelFactory;
        // Each call builds a new dv3 from fragment.l() and the fragment itself.
        return new dv3(fragment.l(), fragment);
    }

    public ViewModelFactory(cv3 fragment) {
        super(0);
        this.$this_viewModelFactory = fragment;
    }
}
