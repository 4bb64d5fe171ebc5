/*
 * Immutable snapshot of the status overview. It holds the base position and the rover, RTK and
 * satellite data as Optional2 values, plus the correction input flag, device type, tap hint,
 * connection flag and corrections status. Changes go through copy$default, which builds a new
 * state from an old one: a field whose mask bit is set comes from the old state, and every other
 * field comes from the arguments. equals, hashCode and toString cover all nine fields, so states
 * with equal fields are interchangeable.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.entities.device.broadcasts.RTKStatusData;
import com.rentevik.reachview3.entities.device.broadcasts.RoverStatusData;
import com.rentevik.reachview3.entities.device.broadcasts.SatellitesStatusData;
import com.rentevik.reachview3.entities.device.status.CorrectionsStatus;

public final class StatusOverviewState implements State {
   public final Optional2<LlhPosition> basePosition;
   public final Optional2<RoverStatusData> roverStatusData;
   public final Optional2<RTKStatusData> rtkStatusData;
   public final Optional2<SatellitesStatusData> satellitesStatusData;
   public final boolean correctionInputIsOff;
   public final DeviceType deviceType;
   public final boolean statusBarTapHintIsVisible;
   public final boolean isConnected;
   public final CorrectionsStatus correctionsStatus;

   /**
    * Stores each argument as given without checking it, so nulls are kept and equals and hashCode
    * must cope with them.
    */
   public StatusOverviewState(Optional2<LlhPosition> basePosition, Optional2<RoverStatusData> roverStatusData, Optional2<RTKStatusData> rtkStatusData, Optional2<SatellitesStatusData> satellitesStatusData, boolean correctionInputIsOff, DeviceType deviceType, boolean statusBarTapHintIsVisible, boolean isConnected, CorrectionsStatus correctionsStatus) {
      this.basePosition = basePosition;
      this.roverStatusData = roverStatusData;
      this.rtkStatusData = rtkStatusData;
      this.satellitesStatusData = satellitesStatusData;
      this.correctionInputIsOff = correctionInputIsOff;
      this.deviceType = deviceType;
      this.statusBarTapHintIsVisible = statusBarTapHintIsVisible;
      this.isConnected = isConnected;
      this.correctionsStatus = correctionsStatus;
   }

   /**
    * Mask bits follow parameter order: 1 basePosition, 2 roverStatusData, 4 rtkStatusData, 8
    * satellitesStatusData, 16 correctionInputIsOff, 32 deviceType, 64 statusBarTapHintIsVisible,
    * 128 isConnected, 256 correctionsStatus. Example: mask 383, which is 511 without bit 128,
    * keeps every field of state and takes only the isConnected argument.
    */
   public static StatusOverviewState copy$default(StatusOverviewState state, Optional2 basePosition, Optional2 roverStatusData, Optional2 rtkStatusData, Optional2 satellitesStatusData, boolean correctionInputIsOff, DeviceType deviceType, boolean statusBarTapHintIsVisible, boolean isConnected, CorrectionsStatus correctionsStatus, int mask) {
      if ((mask & 1) != 0) {
         basePosition = state.basePosition;
      }

      if ((mask & 2) != 0) {
         roverStatusData = state.roverStatusData;
      }

      if ((mask & 4) != 0) {
         rtkStatusData = state.rtkStatusData;
      }

      if ((mask & 8) != 0) {
         satellitesStatusData = state.satellitesStatusData;
      }

      if ((mask & 16) != 0) {
         correctionInputIsOff = state.correctionInputIsOff;
      }

      if ((mask & 32) != 0) {
         deviceType = state.deviceType;
      }

      if ((mask & 64) != 0) {
         statusBarTapHintIsVisible = state.statusBarTapHintIsVisible;
      }

      if ((mask & 128) != 0) {
         isConnected = state.isConnected;
      }

      if ((mask & 256) != 0) {
         correctionsStatus = state.correctionsStatus;
      }

      return new StatusOverviewState(basePosition, roverStatusData, rtkStatusData, satellitesStatusData, correctionInputIsOff, deviceType, statusBarTapHintIsVisible, isConnected, correctionsStatus);
   }

   // Set mask bits select the defaults; arguments whose bit is clear are kept.
   public StatusOverviewState(Optional2 basePosition, Optional2 roverStatusData, Optional2 rtkStatusData, Optional2 satellitesStatusData, boolean correctionInputIsOff, DeviceType deviceType, boolean statusBarTapHintIsVisible, boolean isConnected, CorrectionsStatus correctionsStatus, int mask) {
      // The defaults are NoneOption.NONE for the four Optional2 fields, false for
      // correctionInputIsOff and statusBarTapHintIsVisible, UNKNOWN_DEVICE for deviceType, true
      // for isConnected and CorrectionsStatus.Unknown.INSTANCE for correctionsStatus. Bit 64 is
      // tested the other way round (== 0 keeps the argument), with the same effect as the other
      // bits.
      this((mask & 1) != 0 ? NoneOption.NONE : basePosition, (mask & 2) != 0 ? NoneOption.NONE : roverStatusData, (mask & 4) != 0 ? NoneOption.NONE : rtkStatusData,
              (mask & 8) != 0 ? NoneOption.NONE : satellitesStatusData, (mask & 16) != 0 ? false : correctionInputIsOff,
              (mask & 32) != 0 ? DeviceType.UNKNOWN_DEVICE : deviceType, (mask & 64) == 0 ? statusBarTapHintIsVisible : false,
              (mask & 128) != 0 ? true : isConnected, (mask & 256) != 0 ? CorrectionsStatus.Unknown.INSTANCE : correctionsStatus);
   }

   /**
    * 511 sets all nine bits, so every null and false passed here is replaced by its default. As a
    * result, a new state reports isConnected as true.
    */
   public StatusOverviewState() {
      this((Optional2)null, (Optional2)null, (Optional2)null, (Optional2)null, false, (DeviceType)null, false, false, (CorrectionsStatus)null, 511);
   }

   @Override
   public boolean equals(Object other) {
      // The same reference returns true at once. Otherwise every field must match, references
      // through Intrinsics.areEqual and booleans by ==.
      if (this != other) {
         if (other instanceof StatusOverviewState) {
            StatusOverviewState that = (StatusOverviewState)other;
            if (Intrinsics.areEqual(this.basePosition, that.basePosition) && Intrinsics.areEqual(this.roverStatusData, that.roverStatusData) && Intrinsics.areEqual(this.rtkStatusData, that.rtkStatusData) && Intrinsics.areEqual(this.satellitesStatusData, that.satellitesStatusData) && this.correctionInputIsOff == that.correctionInputIsOff && Intrinsics.areEqual(this.deviceType, that.deviceType) && this.statusBarTapHintIsVisible == that.statusBarTapHintIsVisible && this.isConnected == that.isConnected && Intrinsics.areEqual(this.correctionsStatus, that.correctionsStatus)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // A multiply-by-31 fold over the fields in declaration order, where null counts as 0 and
      // booleans as 1 or 0. Example: with every reference null and only isConnected true, the fold
      // reaches 0 before isConnected, then (0 + 1) * 31 = 31, plus 0 for correctionsStatus, giving
      // 31.
      int result = (this.basePosition != null ? this.basePosition.hashCode() : 0) * 31;
      result = (result + (this.roverStatusData != null ? this.roverStatusData.hashCode() : 0)) * 31;
      result = (result + (this.rtkStatusData != null ? this.rtkStatusData.hashCode() : 0)) * 31;
      result = (result + (this.satellitesStatusData != null ? this.satellitesStatusData.hashCode() : 0)) * 31;
      result = (result + (this.correctionInputIsOff ? 1 : 0)) * 31;
      result = (result + (this.deviceType != null ? this.deviceType.hashCode() : 0)) * 31;
      result = (result + (this.statusBarTapHintIsVisible ? 1 : 0)) * 31;
      result = (result + (this.isConnected ? 1 : 0)) * 31;
      return result + (this.correctionsStatus != null ? this.correctionsStatus.hashCode() : 0);
   }

   @Override
   public String toString() {
      // Prints all nine fields in declaration order inside StatusOverviewState(...).
      return InlineHelpers.newBuilder("StatusOverviewState(basePosition=").append(this.basePosition).append(", roverStatusData=").append(this.roverStatusData)
              .append(", rtkStatusData=").append(this.rtkStatusData).append(", satellitesStatusData=").append(this.satellitesStatusData)
              .append(", correctionInputIsOff=").append(this.correctionInputIsOff).append(", deviceType=").append(this.deviceType)
              .append(", statusBarTapHintIsVisible=").append(this.statusBarTapHintIsVisible).append(", isConnected=").append(this.isConnected)
              .append(", correctionsStatus=").append(this.correctionsStatus).append(")").toString();
   }
}
