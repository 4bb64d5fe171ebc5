/*
 * Message type holding two NestedState slots and int and boolean fields, with bit flags kept in
 * zzc. The static setters store a value and set its bit. dynamicMethod serves numbered requests
 * through a remapping table, and one shared default instance backs both builders and the lazily
 * created parser.
 */
package com.rentevik.reachview3;

public final class ReachDeviceState extends LiteMessage<ReachDeviceState, ReachDeviceState.Builder> implements LiteMessageOrBuilder {
     /**
      * Bit flags: setPrimary ORs in 2 and setSecondary ORs in 4, so after both calls zzc holds 6.
      */
     public int zzc;
     public boolean zzg;
     public NestedState zze;
     public NestedState zzf;
     public int zzd;
     public static final ReachDeviceState DEFAULT_INSTANCE = new ReachDeviceState();
     public static volatile LiteParser<ReachDeviceState> PARSER;

     static {
          ReachDeviceState defaultInstance = DEFAULT_INSTANCE;
          // Registers the instance in the shared map keyed by class, so a lookup by
          // ReachDeviceState.class returns this same object.
          LiteMessage.defaultInstanceMap.put(ReachDeviceState.class, defaultInstance);
     }

     public static void setSecondary(ReachDeviceState state, NestedState value) {
          // A null value throws NullPointerException before anything is written, so neither the
          // field nor its bit changes.
          value.getClass();
          state.zzf = value;
          state.zzc |= 4;
     }

     public static void setPrimary(ReachDeviceState state, NestedState value) {
          value.getClass();
          state.zze = value;
          state.zzc |= 2;
     }

     @Override
     public final Object dynamicMethod(int method, Object arg0, Object arg1) {
          // The argument is one-based and is remapped through the table, so the case labels are
          // table values and not the raw argument. An argument of zero or less indexes out of
          // bounds.
          switch (ReachDeviceStateSwitchMap.methods[method - 1]) {
               case 1:
                    return new ReachDeviceState();
               case 2:
                    return new Builder(null);
               case 3:
                    {
                         Object[] objects = {"", "", "", "", ""};
                         ReachDeviceState defaultInstance = DEFAULT_INSTANCE;
                         return new MessageSchemaInfo(defaultInstance,
                                   "",
                                   objects);
                    }
               case 4:
                    return DEFAULT_INSTANCE;
               case 5:
                    {
                         LiteParser<ReachDeviceState> parser = PARSER;
                         // Double-checked locking: the volatile read skips the lock once a parser
                         // exists, and the second read under the class lock stops two threads from
                         // each installing their own parser.
                         if (parser == null) {
                              synchronized (ReachDeviceState.class) {
                                   parser = PARSER;
                                   if (parser == null) {
                                        parser = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                   }
                              }
                         }
                         return parser;
                    }
               case 6:
                    return (byte) 1;
               case 7:
                    return null;
               default:
                    throw new UnsupportedOperationException();
          }
     }

     public static final class Builder extends LiteMessage.Builder<ReachDeviceState, Builder> implements LiteMessageOrBuilder {
          public Builder() {
               super(DEFAULT_INSTANCE);
          }

          /**
           * dynamicMethod calls this with null; like the no-argument form, it starts from
           * DEFAULT_INSTANCE.
           */
          public Builder(ReachDeviceStateSwitchMap marker) {
               super(DEFAULT_INSTANCE);
          }
     }
}
