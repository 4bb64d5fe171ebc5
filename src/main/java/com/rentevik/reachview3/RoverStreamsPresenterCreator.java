package com.rentevik.reachview3;

/**
 * Called with each RoverStreamsPresenter when its scope closes: its subscriptions are cleared.
 */
public final class RoverStreamsPresenterCreator extends LambdaBase implements Consumer1 {
    public static final RoverStreamsPresenterCreator INSTANCE = new RoverStreamsPresenterCreator();

    public RoverStreamsPresenterCreator() {
        super(1);
    }

    @Override
    public Object apply(Object obj) {
        RoverStreamsPresenter value = (RoverStreamsPresenter) obj;
        // A null instance is skipped; the result is the unit value either way.
        if (value != null) {
            value.disposables.clear();
        }
        return UnitValue.INSTANCE;
    }
}
