/*
 * Lite protocol-buffer style message holding a name, two flags and a count. The static block
 * creates the default instance and registers it in LiteMessage.defaultInstances. dispatch answers
 * the framework's requests by method type: a new instance, a builder, schema info, the default
 * instance, or a lazily created parser. The nested builder starts from the default instance and
 * reads name and count from the message it is building.
 */
package com.rentevik.reachview3;

public final class NameMessage extends LiteMessage<NameMessage, NameMessage.NameMessageBuilder> implements MessageAccess {
    public static final NameMessage DEFAULT_INSTANCE;
    public static volatile MessageParser<NameMessage> PARSER;
    /**
     * setName sets bit 1 of this field whenever it assigns name.
     */
    public int bitField0;
    public boolean primaryFlag;
    public boolean secondaryFlag;
    public int count;
    public String name = "";

    static {
        NameMessage nameMessage = new NameMessage();
        DEFAULT_INSTANCE = nameMessage;
        LiteMessage.defaultInstances.put(NameMessage.class, nameMessage);
    }

    public static void setName(NameMessage message, String name) {
        if (message == null) {
            throw null;
        }
        // Calling getClass on the name throws NullPointerException for a null name before the bit
        // or the field is changed.
        name.getClass();
        message.bitField0 |= 1;
        message.name = name;
    }

    @Override
    public final Object dispatch(int i, Object obj, Object obj2) {
        // The value taken from MethodTypes.VALUES at position i - 1 selects the case; values
        // outside 1 to 7 throw UnsupportedOperationException.
        switch (MethodTypes.VALUES[i - 1]) {
            case 1:
                return new NameMessage();
            case 2:
                return new NameMessageBuilder(null);
            case 3:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile PARSER field: threads that race on the
                // first call still end up with one shared parser.
                MessageParser<NameMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (NameMessage.class) {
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

    public static final class NameMessageBuilder extends LiteMessage.MessageBuilder<NameMessage, NameMessage.NameMessageBuilder> implements MessageAccess {
        public NameMessageBuilder() {
            super(NameMessage.DEFAULT_INSTANCE);
        }

        /**
         * Both getters read the builder's current instance, so they show values set so far rather
         * than those of the default instance.
         */
        public final String getName() {
            return ((NameMessage) this.instance).name;
        }

        public final int getCount() {
            return ((NameMessage) this.instance).count;
        }

        public NameMessageBuilder(MethodTypes methodTypes) {
            super(NameMessage.DEFAULT_INSTANCE);
        }
    }
}
