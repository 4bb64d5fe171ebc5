/*
 * Lite message holding a header, options, a label string and a boolean, with field presence kept
 * as bits in zzc. The static initializer registers DEFAULT_INSTANCE. dynamicMethod serves new
 * instances, builders, the field layout and a lazily built parser. The header and options getters
 * fall back to each submessage's default instance, so they never return null.
 */
package com.rentevik.reachview3;

public final class SessionInfoMessage extends LiteMessage<SessionInfoMessage, SessionInfoMessage.Builder> implements LiteMessageView {
    public static final SessionInfoMessage DEFAULT_INSTANCE;
    public static volatile MessageParser<SessionInfoMessage> PARSER;
    /**
     * Bit flags: hasHeader tests 1, hasOptions tests 2, and setLabel sets 8.
     */
    public int zzc;
    public String zzg = "";
    public boolean zzf;
    public SessionHeader zzd;
    public SessionOptions zze;

    static {
        SessionInfoMessage defaultInstance = new SessionInfoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.defaultInstances.put(SessionInfoMessage.class, defaultInstance);
    }

    /**
     * A null message throws NullPointerException through throw null. label.getClass() does the
     * same for a null label, before anything is changed.
     */
    public static void setLabel(SessionInfoMessage message, String label) {
        if (message == null) {
            throw null;
        }
        label.getClass();
        // Example: starting from zzc = 0 this gives 8, so hasHeader (8 & 1) and hasOptions (8 & 2)
        // still return false.
        message.zzc |= 8;
        message.zzg = label;
    }

    public static final class Builder extends LiteMessage.LiteBuilder<SessionInfoMessage, SessionInfoMessage.Builder> implements LiteMessageView {
        public Builder() {
            super(SessionInfoMessage.DEFAULT_INSTANCE);
        }

        /**
         * The marker is ignored; both constructors start from DEFAULT_INSTANCE.
         */
        public Builder(SessionInfoSwitch marker) {
            this();
        }
    }

    public final boolean hasHeader() {
        // Checks only the presence bit, never zzd itself.
        return (this.zzc & 1) != 0;
    }

    public final SessionHeader getHeader() {
        SessionHeader header = this.zzd;
        // A missing header reads as SessionHeader.DEFAULT_INSTANCE; use hasHeader to tell an
        // absent header from a default one.
        return header == null ? SessionHeader.DEFAULT_INSTANCE : header;
    }

    public final boolean hasOptions() {
        return (this.zzc & 2) != 0;
    }

    public final SessionOptions getOptions() {
        SessionOptions options = this.zze;
        // Same fallback as getHeader, using SessionOptions.DEFAULT_INSTANCE.
        return options == null ? SessionOptions.DEFAULT_INSTANCE : options;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // i is 1-based. An index beyond the ordinals table throws, and an unknown ordinal throws
        // UnsupportedOperationException.
        switch (SessionInfoSwitch.methodOrdinals[i - 1]) {
            case 1:
                return new SessionInfoMessage();
            case 2:
                return new Builder((SessionInfoSwitch) null);
            case 3:
                Object[] objArr = {"", "", "", "", ""};
                SessionInfoMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageLayout(defaultInstance, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser<SessionInfoMessage> parser = PARSER;
                // Double-checked locking on the volatile PARSER, so only one parser is ever
                // installed.
                if (parser == null) {
                    synchronized (SessionInfoMessage.class) {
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
}
