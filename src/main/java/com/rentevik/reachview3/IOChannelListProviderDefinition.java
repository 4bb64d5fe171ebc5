package com.rentevik.reachview3;

/**
 * Builds the IOChannelListProvider of the app module.
 */
public final class IOChannelListProviderDefinition extends LambdaBase implements TwoArgFunction {
    public static final IOChannelListProviderDefinition INSTANCE = new IOChannelListProviderDefinition();

    public IOChannelListProviderDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return new IOChannelListProvider();
    }
}
