package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.configuration.Configuration;

/**
 * Submitting the receiver's own NTRIP client: with its configuration read and the receiver
 * connected the client settings are applied, else NotConnected.
 */
public final class ReceiverSubmitMapper<T, R> implements Mapper<Pair2<Boolean, Pair2<?, ?>>, Action2> {
    public final ConfigurationEffects effects;
    public final ActionBus connectionState;
    public final Configuration.NTRIPClient client;

    public ReceiverSubmitMapper(ConfigurationEffects effects, ActionBus connectionState, Configuration.NTRIPClient client) {
        this.effects = effects;
        this.connectionState = connectionState;
        this.client = client;
    }

    @Override
    public Action2 apply(Pair2<Boolean, Pair2<?, ?>> savedAndConnection) {
        boolean connected = savedAndConnection.second.first == ConnectionState2.CONNECTED;
        return savedAndConnection.first && connected ? new NtripClientAction.Apply(client) : NtripClientAction.NotConnected.INSTANCE;
    }
}
