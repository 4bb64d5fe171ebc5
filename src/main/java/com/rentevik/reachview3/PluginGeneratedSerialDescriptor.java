package com.rentevik.reachview3;

/**
 * The descriptor GridFullData's generated serializer builds of its class.
 */
public final class PluginGeneratedSerialDescriptor extends GeneratedDescriptor implements SerialDescriptor {
    public PluginGeneratedSerialDescriptor(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
