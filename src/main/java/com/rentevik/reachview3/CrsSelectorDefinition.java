package com.rentevik.reachview3;

/**
 * The app's one CRS selector, keeping the chosen source, target and vertical systems.
 */
public final class CrsSelectorDefinition extends ub3 implements bb3 {
    public static final CrsSelectorDefinition INSTANCE = new CrsSelectorDefinition();

    public CrsSelectorDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        return new CrsSelector(new StateChannel<NamePair>(), new StateChannel<NamePair>(), new StateChannel<Pair2<Optional2<NamePair>, Boolean>>());
    }
}
