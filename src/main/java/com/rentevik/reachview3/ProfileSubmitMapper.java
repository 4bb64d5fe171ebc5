package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.NTRIPProfile;
import com.rentevik.reachview3.entities.device.configuration.Configuration;

/**
 * Submitting a saved profile: the receiver gets the client settings only when its NTRIP client
 * uses that profile (first: NtripProfileMatcher) and it is connected; a profile the receiver does
 * not use needs no apply (Done).
 */
public final class ProfileSubmitMapper<T, R> implements Mapper<Pair2<Boolean, Pair2<?, ?>>, Action2> {
    public final ConfigurationEffects effects;
    public final NTRIPProfile profile;
    public final ActionBus connectionState;
    public final NtripClientEditMode editMode;
    public final Configuration.NTRIPClient client;

    public ProfileSubmitMapper(ConfigurationEffects effects, NTRIPProfile profile, ActionBus connectionState, NtripClientEditMode editMode,
            Configuration.NTRIPClient client) {
        this.effects = effects;
        this.profile = profile;
        this.connectionState = connectionState;
        this.editMode = editMode;
        this.client = client;
    }

    @Override
    public Action2 apply(Pair2<Boolean, Pair2<?, ?>> usedAndConnection) {
        if (usedAndConnection.second.first != ConnectionState2.CONNECTED) {
            return NtripClientAction.NotConnected.INSTANCE;
        }
        return usedAndConnection.first ? new NtripClientAction.Apply(client) : NtripClientResult.Done;
    }
}
