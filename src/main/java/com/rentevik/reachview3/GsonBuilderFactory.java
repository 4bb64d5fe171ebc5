/*
 * A two-argument factory whose stored variant decides which Gson configuration it builds. Instance
 * 0 (deviceModule) adds a type adapter factory taken from the scope plus the NTRIP client and
 * server deserializers. Instance 1 (ioModule) registers deserializers for DOP, LLH position, rover
 * position accuracy and mountpoints. Both branches cast the first argument to KoinScope and the
 * second to ArgumentResolver, fill a GsonConfigBuilder created for that call and return whatever
 * its create produces.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.broadcasts.DOP;
import com.rentevik.reachview3.entities.device.broadcasts.RoverPositionAccuracy;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.mountpoints.Mountpoint;
import com.rentevik.reachview3.entities.device.mountpoints.MountpointDeserializer;
import com.rentevik.reachview3.network.DOPDeserializer;
import com.rentevik.reachview3.network.IOResourceConverter;
import com.rentevik.reachview3.network.LLHPositionDeserializer;
import com.rentevik.reachview3.network.NTRIPClientSettingsDeserializer;
import com.rentevik.reachview3.network.NTRIPServerSettingsDeserializer;
import com.rentevik.reachview3.network.RoverPositionAccuracyDeserializer;
import kotlin.jvm.functions.Function2;

public final class GsonBuilderFactory extends Lambda implements Function2 {
    public static final GsonBuilderFactory deviceModule = new GsonBuilderFactory(0);
    public static final GsonBuilderFactory ioModule = new GsonBuilderFactory(1);
    /**
     * Selects the branch in invoke. Only 0 and 1 are handled; any other value makes invoke throw a
     * NullPointerException.
     */
    public final int variant;

    public GsonBuilderFactory(int variant) {
        super(2);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        if (variant != 0) {
            if (variant != 1) {
                throw null;
            }
            // Variant 1 needs nothing from the scope. The four deserializers go onto a builder
            // made fresh for this call.
            KoinScope single = (KoinScope)obj;
            ArgumentResolver p2 = (ArgumentResolver)obj2;
            GsonConfigBuilder gsonConfigBuilder = new GsonConfigBuilder();
            gsonConfigBuilder.registerTypeAdapter(DOP.class, new DOPDeserializer());
            gsonConfigBuilder.registerTypeAdapter(LlhPosition.class, new LLHPositionDeserializer());
            gsonConfigBuilder.registerTypeAdapter(RoverPositionAccuracy.class, new RoverPositionAccuracyDeserializer());
            gsonConfigBuilder.registerTypeAdapter(Mountpoint.class, new MountpointDeserializer());
            return gsonConfigBuilder.create();
        }
        KoinScope single = (KoinScope)obj;
        ArgumentResolver p2 = (ArgumentResolver)obj2;
        GsonConfigBuilder gsonConfigBuilder = new GsonConfigBuilder();
        // Variant 0 looks up the IOResourceConverter binding with no qualifier or parameters. It
        // adds it straight to the builder's factory list before the two NTRIP deserializers are
        // registered.
        GsonTypeAdapterFactory ioResourceConverter = (GsonTypeAdapterFactory) single.get(ClassReference.forClass(IOResourceConverter.class), null, null);
        gsonConfigBuilder.factories.add(ioResourceConverter);
        gsonConfigBuilder.registerTypeAdapter(Configuration.NTRIPClient.class, new NTRIPClientSettingsDeserializer());
        gsonConfigBuilder.registerTypeAdapter(Configuration.NTRIPServer.class, new NTRIPServerSettingsDeserializer());
        return gsonConfigBuilder.create();
    }
}
