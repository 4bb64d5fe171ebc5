/*
 * Lite message holding a repeated list of DeviceListItem entries. The static initializer registers
 * DEFAULT_INSTANCE in LiteMessage.defaultInstances. The base class then reaches every other
 * service through dynamicMethod, keyed by DeviceListSwitch.methodOrdinals: new instances,
 * builders, the field layout and the parser.
 */
package com.rentevik.reachview3;

public final class DeviceListMessage extends LiteMessage<DeviceListMessage, DeviceListMessage.Builder> implements LiteMessageView {
    public static final DeviceListMessage DEFAULT_INSTANCE;
    public static volatile MessageParser<DeviceListMessage> PARSER;
    /**
     * Every new message starts with the shared empty list instance, not a fresh list of its own.
     */
    public LiteList<DeviceListItem> zzc = (LiteList<DeviceListItem>) (LiteList) ArrayLiteList.EMPTY;

    static {
        DeviceListMessage defaultInstance = new DeviceListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Runs once, during class initialization.
        LiteMessage.defaultInstances.put(DeviceListMessage.class, defaultInstance);
    }

    public static final class Builder extends LiteMessage.LiteBuilder<DeviceListMessage, DeviceListMessage.Builder> implements LiteMessageView {
        public Builder(DeviceListSwitch marker) {
            super(DeviceListMessage.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // i is 1-based, so i = 1 reads methodOrdinals[0]. An i of 0 throws
        // ArrayIndexOutOfBoundsException, and an ordinal outside 1..7 throws
        // UnsupportedOperationException.
        switch (DeviceListSwitch.methodOrdinals[i - 1]) {
            case 1:
                return new DeviceListMessage();
            case 2:
                return new Builder((DeviceListSwitch) null);
            case 3:
                // The layout names DeviceListItem.class as the element type of the list.
                Object[] objArr = {"", DeviceListItem.class};
                DeviceListMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageLayout(defaultInstance, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser<DeviceListMessage> parser = PARSER;
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read inside the lock stops two threads from each installing a parser.
                if (parser == null) {
                    synchronized (DeviceListMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Returned as a boxed Byte.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
