/*
 * Maps string type names for I/O channels to singleton subclasses, each carrying its wire name in
 * type and a display-name string resource. Companion.fromTypeName turns a wire name back into the
 * matching INSTANCE, so for all seven subclasses fromTypeName(X.INSTANCE.type) returns X.INSTANCE.
 * The "off" name has a constant but no subclass.
 */
package com.rentevik.reachview3.entities.device.configuration;

import com.rentevik.reachview3.DefaultConstructorMarker;
import com.rentevik.reachview3.R;

public abstract class IOType {
   public static final String IO_TYPE_BLUETOOTH = "bluetooth";
   public static final String IO_TYPE_LORA = "lora";
   public static final String IO_TYPE_NTRIP_CLIENT = "ntripcli";
   public static final String IO_TYPE_NTRIP_SERVER = "ntripsvr";
   public static final String IO_TYPE_OFF = "off";
   public static final String IO_TYPE_SERIAL = "serial";
   public static final String IO_TYPE_TCP_CLIENT = "tcpcli";
   public static final String IO_TYPE_TCP_SERVER = "tcpsvr";
   public static final IOType.Companion Companion = new IOType.Companion((DefaultConstructorMarker)null);
   /**
    * Lowercase wire name fixed by each subclass constructor; fromTypeName matches it
    * case-sensitively.
    */
   public final String type;

   /**
    * Each subclass returns its own static R.string id.
    */
   public abstract int getDisplayNameResId();

   /**
    * Subclasses pass their wire name and a null marker; type never changes afterwards.
    */
   public IOType(String type, DefaultConstructorMarker marker) {
      this.type = type;
   }

   public static final class Bluetooth extends IOType {
      /**
       * Assigned in the static block after INSTANCE is built; the constructor does not read it and
       * the getter reads it at call time, so that order does no harm.
       */
      public static final int displayNameResId;
      public static final IOType.Bluetooth INSTANCE;

      static {
         INSTANCE = new IOType.Bluetooth();
         displayNameResId = R.string.device_settings_io_type_name_bluetooth;
      }

      public Bluetooth() {
         super("bluetooth", (DefaultConstructorMarker)null);
      }

      @Override
      public int getDisplayNameResId() {
         return displayNameResId;
      }
   }

   /**
    * IOChannelItem's LoRa helpers compare a channel's ioType against this INSTANCE.
    */
   public static final class LoRa extends IOType {
      public static final int displayNameResId;
      public static final IOType.LoRa INSTANCE;

      static {
         INSTANCE = new IOType.LoRa();
         displayNameResId = R.string.device_settings_io_type_name_lora;
      }

      public LoRa() {
         super("lora", (DefaultConstructorMarker)null);
      }

      @Override
      public int getDisplayNameResId() {
         return displayNameResId;
      }
   }

   /**
    * Shares its label resource with NTRIPServer, so the two show the same name and only type tells
    * them apart.
    */
   public static final class NTRIPClient extends IOType {
      public static final int displayNameResId;
      public static final IOType.NTRIPClient INSTANCE;

      static {
         INSTANCE = new IOType.NTRIPClient();
         displayNameResId = R.string.device_settings_io_type_name_ntrip;
      }

      public NTRIPClient() {
         super("ntripcli", (DefaultConstructorMarker)null);
      }

      @Override
      public int getDisplayNameResId() {
         return displayNameResId;
      }
   }

   /**
    * Same display name as NTRIPClient; its wire name is "ntripsvr".
    */
   public static final class NTRIPServer extends IOType {
      public static final int displayNameResId;
      public static final IOType.NTRIPServer INSTANCE;

      static {
         INSTANCE = new IOType.NTRIPServer();
         displayNameResId = R.string.device_settings_io_type_name_ntrip;
      }

      public NTRIPServer() {
         super("ntripsvr", (DefaultConstructorMarker)null);
      }

      @Override
      public int getDisplayNameResId() {
         return displayNameResId;
      }
   }

   public static final class Serial extends IOType {
      public static final int displayNameResId;
      public static final IOType.Serial INSTANCE;

      static {
         INSTANCE = new IOType.Serial();
         displayNameResId = R.string.device_settings_io_type_name_serial;
      }

      public Serial() {
         super("serial", (DefaultConstructorMarker)null);
      }

      @Override
      public int getDisplayNameResId() {
         return displayNameResId;
      }
   }

   public static final class TCPClient extends IOType {
      public static final int displayNameResId;
      public static final IOType.TCPClient INSTANCE;

      static {
         INSTANCE = new IOType.TCPClient();
         displayNameResId = R.string.device_settings_io_type_name_tcp_client;
      }

      public TCPClient() {
         super("tcpcli", (DefaultConstructorMarker)null);
      }

      @Override
      public int getDisplayNameResId() {
         return displayNameResId;
      }
   }

   public static final class TCPServer extends IOType {
      public static final int displayNameResId;
      public static final IOType.TCPServer INSTANCE;

      static {
         INSTANCE = new IOType.TCPServer();
         displayNameResId = R.string.device_settings_io_type_name_tcp_server;
      }

      public TCPServer() {
         super("tcpsvr", (DefaultConstructorMarker)null);
      }

      @Override
      public int getDisplayNameResId() {
         return displayNameResId;
      }
   }

   /**
    * Holds the lookup from wire name to subclass.
    */
   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
      }

      // Unknown names, "off" included, give null
      public final IOType fromTypeName(String typeName) {
         // The null check is needed because a switch on a null String throws NullPointerException;
         // matching is exact, so "Serial" or " serial" returns null.
         if (typeName != null) {
            // Each case returns the shared INSTANCE and never a new object, so comparing the
            // result with == against INSTANCE works.
            switch (typeName) {
               case "serial":
                  return IOType.Serial.INSTANCE;
               case "tcpcli":
                  return IOType.TCPClient.INSTANCE;
               case "tcpsvr":
                  return IOType.TCPServer.INSTANCE;
               case "lora":
                  return IOType.LoRa.INSTANCE;
               case "ntripcli":
                  return IOType.NTRIPClient.INSTANCE;
               case "ntripsvr":
                  return IOType.NTRIPServer.INSTANCE;
               case "bluetooth":
                  return IOType.Bluetooth.INSTANCE;
               default:
                  break;
            }
         }

         return null;
      }
   }
}
