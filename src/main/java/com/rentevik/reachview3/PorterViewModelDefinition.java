package com.rentevik.reachview3;

/**
 * Builds the import sheet's view model from the import sources and the app's UI event channels.
 */
public final class PorterViewModelDefinition extends LambdaBase implements TwoArgFunction {
    public static final PorterViewModelDefinition INSTANCE = new PorterViewModelDefinition();

    public PorterViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        KoinScope scope = (KoinScope) receiver;
        return new PorterViewModel((Repository) scope.get(ClassReference.of(Repository.class), null, null),
                (ActionStore) scope.get(ClassReference.of(ActionStore.class), null, null));
    }
}
