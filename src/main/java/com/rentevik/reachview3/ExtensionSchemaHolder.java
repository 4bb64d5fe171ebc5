package com.rentevik.reachview3;

public final class ExtensionSchemaHolder {
   /**
    * Null whenever the full schema class cannot be loaded or constructed, so check before use.
    * liteSchema is always set.
    */
   public static final ExtensionHandler<?> fullSchema;
   public static final ExtensionHandler<?> liteSchema = new UnsupportedExtensionSchema();

   static {
      ExtensionHandler handler = null;

      try {
         handler = (ExtensionHandler)Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
      } catch (Exception e) {
         // the full schema is optional; stays null when it cannot be loaded
      }

      fullSchema = handler;
   }
}
