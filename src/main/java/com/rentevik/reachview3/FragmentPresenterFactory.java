package com.rentevik.reachview3;

/**
 * Builds the project list's store from its effects.
 */
public final class FragmentPresenterFactory extends ub3 implements bb3 {
    public static final FragmentPresenterFactory INSTANCE = new FragmentPresenterFactory();

    public FragmentPresenterFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        return new FragmentPresenter((ProjectListEffects) scope.c(fc3.a(ProjectListEffects.class), null, null));
    }
}
