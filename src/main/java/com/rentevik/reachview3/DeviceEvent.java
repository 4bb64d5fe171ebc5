/*
 * Models device events as subclasses of one abstract base, so receivers branch on the concrete
 * type. Four subclasses carry a payload as public final fields: battery status, modem status, a
 * status broadcast, or connection info paired with a scanned device. Reset, Stopped and Started
 * carry nothing, and each exposes a shared INSTANCE.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.ScannedDevice;
import com.rentevik.reachview3.entities.device.broadcasts.BatteryStatus;
import com.rentevik.reachview3.entities.device.broadcasts.DeviceStatusBroadcast;
import com.rentevik.reachview3.entities.device.status.ModemStatus;

public abstract class DeviceEvent implements Action2 {
   public DeviceEvent() {
   }

   /**
    * Every nested subclass calls this overload with null, and the marker argument is never read.
    */
   public DeviceEvent(DefaultConstructorMarker marker) {
   }

   public static final class BatteryUpdated extends DeviceEvent {
      public final BatteryStatus batteryStatus;

      public BatteryUpdated(BatteryStatus batteryStatus) {
         super((DefaultConstructorMarker)null);
         this.batteryStatus = batteryStatus;
      }
   }

   public static final class ModemUpdated extends DeviceEvent {
      public final ModemStatus modemStatus;

      public ModemUpdated(ModemStatus modemStatus) {
         super((DefaultConstructorMarker)null);
         this.modemStatus = modemStatus;
      }
   }

   public static final class Reset extends DeviceEvent {
      /**
       * Reset holds no state, so this one instance serves every use. A Reset made with the public
       * constructor is a different object, so identity checks against INSTANCE would not match it.
       */
      public static final DeviceEvent.Reset INSTANCE = new DeviceEvent.Reset();

      public Reset() {
         super((DefaultConstructorMarker)null);
      }
   }

   public static final class DeviceFound extends DeviceEvent {
      public final ConnectionState2 info;
      public final ScannedDevice scannedDevice;

      /**
       * Both values are stored as given, and neither is checked for null.
       */
      public DeviceFound(ConnectionState2 info, ScannedDevice scannedDevice) {
         super((DefaultConstructorMarker)null);
         this.info = info;
         this.scannedDevice = scannedDevice;
      }
   }

   public static final class StatusReceived extends DeviceEvent {
      public final DeviceStatusBroadcast status;

      public StatusReceived(DeviceStatusBroadcast status) {
         super((DefaultConstructorMarker)null);
         this.status = status;
      }
   }

   public static final class Stopped extends DeviceEvent {
      public static final DeviceEvent.Stopped INSTANCE = new DeviceEvent.Stopped();

      public Stopped() {
         super((DefaultConstructorMarker)null);
      }
   }

   public static final class Started extends DeviceEvent {
      public static final DeviceEvent.Started INSTANCE = new DeviceEvent.Started();

      public Started() {
         super((DefaultConstructorMarker)null);
      }
   }
}
