/*
 * A lite protobuf-style message with a bit field, a sample count and a timestamp. dynamicMethod
 * looks the op up in ProtoMethodIndex.ORDINALS and dispatches on the result: new instances and
 * builders, a descriptor, the default instance, or a parser created on first request. The static
 * block creates the default instance and registers it in GeneratedLiteMessage.defaultInstanceMap.
 */
package com.rentevik.reachview3;

public final class ProtoDataMessage extends GeneratedLiteMessage<ProtoDataMessage, ProtoDataMessage.Builder> implements LiteMessageOrBuilder {
    public static final ProtoDataMessage DEFAULT_INSTANCE;
    public int bitField;
    public int sampleCount;
    public long timestamp;

    public final int getSampleCount() {
        return this.sampleCount;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        // op is used as a 1-based index into ORDINALS; an ordinal not listed below throws
        // UnsupportedOperationException.
        switch(ProtoMethodIndex.ORDINALS[op - 1]) {
            case 1:
                return new ProtoDataMessage();
            case 2:
                return new ProtoDataMessage.Builder((ProtoMethodIndex) null);
            case 3:
                Object[] objects = new Object[]{"", "", ""};
                ProtoDataMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageDescriptor((ProtoDataMessage) defaultInstance, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Double-checked locking on the class with the volatile field, so at most one
                // parser is ever stored and shared.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (ProtoDataMessage.class) {
                        result = parser;
                        if (result == null) {
                            result = new GeneratedLiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }

                return result;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static volatile MessageParser<ProtoDataMessage> parser;

    public static final class Builder extends GeneratedLiteMessage.MessageBuilder<ProtoDataMessage, ProtoDataMessage.Builder> implements LiteMessageOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder(ProtoMethodIndex marker) {
            this();
        }
    }

    static {
        ProtoDataMessage instance = new ProtoDataMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedLiteMessage.defaultInstanceMap.put(ProtoDataMessage.class, instance);
    }
}
