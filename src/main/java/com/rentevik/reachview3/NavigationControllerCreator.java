package com.rentevik.reachview3;

/**
 * Called with each NavigationController when its scope closes: its subscriptions are cleared.
 */
public final class NavigationControllerCreator extends LambdaBase implements Consumer1 {
    public static final NavigationControllerCreator INSTANCE = new NavigationControllerCreator();

    public NavigationControllerCreator() {
        super(1);
    }

    @Override
    public Object apply(Object obj) {
        NavigationController value = (NavigationController) obj;
        // A null instance is skipped; the result is the unit value either way.
        if (value != null) {
            value.getDisposables().clear();
        }
        return UnitValue.INSTANCE;
    }
}
