/*
 * Lite protobuf message holding a long value with a presence bit, an int, a flag, two strings and
 * four repeated fields. All reflective operations go through invokeMethod, which maps a method
 * code through MethodSwitchMap and returns a new message, a builder, the schema info, the default
 * instance or the shared parser. The default instance is registered with LiteMessage when the
 * class loads. Repeated fields start as the shared empty list and are copied before the first
 * in-place write.
 */
package com.rentevik.reachview3;

public final class SettingsProto extends LiteMessage<SettingsProto, SettingsProto.SettingsBuilder> implements
        MessageOrBuilder {
    /**
     * Volatile, so the double-checked setup in invokeMethod publishes a fully built parser to
     * other threads.
     */
    public static volatile MessageParser<SettingsProto> PARSER;
    public static final SettingsProto DEFAULT_INSTANCE = new SettingsProto();
    /**
     * Presence bits; bit 0 is what hasValue reports for value.
     */
    public int bitField0;
    public long value;
    public int number;
    public boolean flag;
    public String firstText = "";
    public ProtoList<EntryMessage> listA;
    public ProtoList<NameMessage> listB;
    public ProtoList<RecordMessage> listC;
    public String secondText;
    public ProtoList<DeviceListMessage> listD;

    public static final class SettingsBuilder extends
            LiteMessage.Builder<SettingsProto, SettingsBuilder> implements MessageOrBuilder {
        public SettingsBuilder() {
            super(DEFAULT_INSTANCE);
        }
        public SettingsBuilder(MethodSwitchMap switchMap) {
            this();
        }
    }

    static {
        // Registered when the class loads, so LiteMessage can find this type's default instance
        // from its class.
        LiteMessage.defaultInstanceMap.put(SettingsProto.class, DEFAULT_INSTANCE);
    }

    public SettingsProto() {
        // All four repeated fields share the same empty list, so none may be written in place
        // until it is copied.
        GrowableArrayList empty = GrowableArrayList.EMPTY;
        listA = empty;
        listB = empty;
        listC = empty;
        secondText = "";
        listD = empty;
    }

    public static void clearRecords(SettingsProto message) {
        // Resets to the shared empty list rather than clearing in place, which leaves any list
        // that others hold untouched.
        message.listC = (ProtoList<RecordMessage>) (ProtoList) GrowableArrayList.EMPTY;
    }

    public static void setName(SettingsProto message, int index, NameMessage name) {
        // rejects a null name
        name.getClass();
        ProtoList<NameMessage> names = message.listB;
        // The shared empty list or any other unmodifiable list is replaced by a mutable copy
        // before set, and set still needs an index that already exists.
        if (!names.isModifiable()) {
            message.listB = LiteMessage.mutableCopy(names);
        }
        message.listB.set(index, name);
    }

    @Override
    public final Object invokeMethod(int method, Object argument, Object secondArgument) {
        MessageParser<SettingsProto> parser;
        switch (MethodSwitchMap.methods[method - 1]) {
            case 1:
                return new SettingsProto();
            case 2:
                return new SettingsBuilder(null);
            case 3:
                // Field schema passed to RawMessageInfo; the class entries name the element types
                // of the repeated fields.
                Object[] objects = {
                        "",
                        "",
                        "",
                        "",
                        "",
                        EntryMessage.class,
                        "",
                        NameMessage.class,
                        "",
                        RecordMessage.class,
                        "",
                        "",
                        "",
                        DeviceListMessage.class,
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final boolean hasValue() {
        return (bitField0 & 1) != 0;
    }

    public final long getValue() {
        return value;
    }
}
