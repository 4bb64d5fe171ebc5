package com.rentevik.reachview3;

public final class MessageSchemaHolder {
   /**
    * reflectiveSchema is null when its class cannot be loaded or constructed. fallbackSchema is
    * always set.
    */
   public static final ValueMapper reflectiveSchema;
   public static final ValueMapper fallbackSchema;

   static {
      ValueMapper mapper = null;
      try {
         mapper = (ValueMapper)Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
      } catch (Exception e) {
         // the full schema is optional; stays null when it cannot be loaded
      }

      reflectiveSchema = mapper;
      fallbackSchema = new FallbackSchema();
   }
}
