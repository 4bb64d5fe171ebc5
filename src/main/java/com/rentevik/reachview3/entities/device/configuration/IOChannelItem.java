/*
 * Models one input/output channel row: an int name, its IOType, status, conflict and format text,
 * four flags and a corrections status, all mutable except the name. The constructor picks defaults
 * from bits of defaultsMask. The Companion helpers judge a LoRa channel's connection state from
 * its conflict text and flags, one of them by comparing against a localized warning string taken
 * from a Context.
 */
package com.rentevik.reachview3.entities.device.configuration;

import android.content.Context;

import com.rentevik.reachview3.DefaultConstructorMarker;
import com.rentevik.reachview3.Equality2;
import com.rentevik.reachview3.R;
import com.rentevik.reachview3.StringExtensionsKt;
import com.rentevik.reachview3.entities.device.status.CorrectionsStatus;

public final class IOChannelItem {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   public CorrectionsStatus correctionsStatus;
   public String format;
   public boolean hasComplexConflict;
   public boolean isConnected;
   public boolean isEditable;
   public boolean isEnabled;
   /**
    * The only final field; every other field can change, and equals and hashCode change with it,
    * so an item mutated inside a HashSet or used as a HashMap key may no longer be found.
    */
   public final int name;
   public IOType ioType;
   public String status;
   public String conflict;

   /**
    * Bits of defaultsMask: 0x4 status, 0x8 conflict and 0x10 format each become null; 0x20
    * editable, 0x40 enabled and 0x100 complex conflict each become false; 0x80 makes connected
    * true; 0x200 makes the corrections status Unknown. Bits 0x1 and 0x2 are not read, so name and
    * ioType always come from the arguments. Example: mask 0x84 gives a null status and isConnected
    * true, with everything else as passed.
    */
   public IOChannelItem(int name, IOType ioType, String status, String conflict, String format, boolean isEditable,
                        boolean isEnabled, boolean isConnected, boolean hasComplexConflict, CorrectionsStatus correctionsStatus, int defaultsMask) {
      // Set bits of defaultsMask pick the default value for the matching argument;
      // status, conflict and format default to empty (bits 0x4, 0x8 and 0x10).
      CorrectionsStatus initialCorrectionsStatus = (defaultsMask & 0x200) != 0 ? CorrectionsStatus.Unknown.INSTANCE : correctionsStatus;
      boolean editable = (defaultsMask & 0x20) != 0 ? false : isEditable;
      boolean enabled = (defaultsMask & 0x40) != 0 ? false : isEnabled;
      // Connected is the only flag whose default is true.
      boolean connected = (defaultsMask & 0x80) != 0 ? true : isConnected;
      boolean complexConflict = (defaultsMask & 0x100) != 0 ? false : hasComplexConflict;
      this.name = name;
      this.ioType = ioType;
      this.status = (defaultsMask & 0x4) != 0 ? null : status;
      this.conflict = (defaultsMask & 0x8) != 0 ? null : conflict;
      this.format = (defaultsMask & 0x10) != 0 ? null : format;
      this.isEditable = editable;
      this.isEnabled = enabled;
      this.isConnected = connected;
      this.hasComplexConflict = complexConflict;
      // Unknown only when bit 0x200 was set. Otherwise the correctionsStatus that was
      // passed.
      this.correctionsStatus = initialCorrectionsStatus;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof IOChannelItem) {
            IOChannelItem item = (IOChannelItem)other;
            // All ten fields must match, the int name and the four flags by ==.
            if ((this.name == item.name) && Equality2.areEqual(this.ioType, item.ioType) && Equality2.areEqual(this.status, item.status)
                    && Equality2.areEqual(this.conflict, item.conflict) && Equality2.areEqual(this.format, item.format) && (this.isEditable == item.isEditable) && (this.isEnabled == item.isEnabled) && (this.isConnected == item.isConnected) && (this.hasComplexConflict == item.hasComplexConflict) && Equality2.areEqual(this.correctionsStatus, item.correctionsStatus)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Starts from name itself and folds in the other fields in the equals order, counting null
      // as 0 and booleans as 1 or 0.
      int result = this.name;
      IOType ioType = this.ioType;
      result = result * 31 + (ioType != null ? ioType.hashCode() : 0);
      String status = this.status;
      result = result * 31 + (status != null ? status.hashCode() : 0);
      String conflict = this.conflict;
      result = result * 31 + (conflict != null ? conflict.hashCode() : 0);
      String format = this.format;
      result = result * 31 + (format != null ? format.hashCode() : 0);
      result = result * 31 + (this.isEditable ? 1 : 0);
      result = result * 31 + (this.isEnabled ? 1 : 0);
      result = result * 31 + (this.isConnected ? 1 : 0);
      result = result * 31 + (this.hasComplexConflict ? 1 : 0);
      CorrectionsStatus correctionsStatus = this.correctionsStatus;
      result = result * 31 + (correctionsStatus != null ? correctionsStatus.hashCode() : 0);
      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("IOChannelItem(name=").append(this.name)
          .append(", ioType=").append(this.ioType)
          .append(", status=").append(this.status)
          .append(", conflict=").append(this.conflict)
          .append(", format=").append(this.format)
          .append(", isEditable=").append(this.isEditable)
          .append(", isEnabled=").append(this.isEnabled)
          .append(", isConnected=").append(this.isConnected)
          .append(", hasComplexConflict=").append(this.hasComplexConflict)
          .append(", correctionsStatus=").append(this.correctionsStatus)
          .append(")");
      return builder.toString();
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
      }

      /**
       * True when conflict is null or equals the not-connected warning in the context's current
       * language; ioType is not checked, and a conflict text resolved under a different locale
       * would not match.
       */
      public final boolean isLoRaNotConnected(IOChannelItem channel, Context context) {
         String notConnectedWarning = context.getString(R.string.device_settings_warning_lora_not_connected);
         return Equality2.areEqual(channel.conflict, notConnectedWarning) || channel.conflict == null;
      }

      /**
       * True only for a LoRa channel whose conflict is null or blank and that is not connected.
       * Example: LoRa with conflict "" and isConnected false gives true; the same with isConnected
       * true, or a Serial channel, gives false.
       */
      public final boolean isLoRaWaitingForConnection(IOChannelItem channel) {
         boolean isLoRa = Equality2.areEqual(channel.ioType, IOType.LoRa.INSTANCE);
         if (isLoRa) {
            String conflict = channel.conflict;
            if ((conflict == null || StringExtensionsKt.isBlank(conflict)) && !channel.isConnected) {
               return true;
            }
         }

         return false;
      }
   }
}
