/*
 * Immutable value holding antenna settings and whether a device is connected, with equals,
 * hashCode and toString over both fields. copy$default and the mask constructor implement
 * defaulted arguments: bit 1 selects the settings argument and bit 2 the connected flag.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.AntennaSettings;

public final class SurveyProjectAntennaWizardState implements State {
   public final AntennaSettings settings;
   public final boolean deviceConnected;

   public SurveyProjectAntennaWizardState(AntennaSettings settings, boolean deviceConnected) {
      this.settings = settings;
      this.deviceConnected = deviceConnected;
   }

   /**
    * Each set mask bit replaces that argument with the current state's value; e.g. mask 2 keeps
    * the passed settings but copies deviceConnected from state.
    */
   public static SurveyProjectAntennaWizardState copy$default(SurveyProjectAntennaWizardState state, AntennaSettings settings, boolean deviceConnected, int mask) {
      if((mask & 1) != 0) {
         settings = state.settings;
      }

      if((mask & 2) != 0) {
         deviceConnected = state.deviceConnected;
      }

      return new SurveyProjectAntennaWizardState(settings, deviceConnected);
   }

   public SurveyProjectAntennaWizardState(AntennaSettings settings, boolean deviceConnected, int mask) {
      // Bit 1 substitutes freshly built default AntennaSettings, not null. The no-arg constructor
      // passes mask 3, so it gets these settings and false.
      AntennaSettings resolvedSettings = (mask & 1) != 0 ? new AntennaSettings((String)null, 0.0D, false, (String)null, 15, (DefaultConstructorMarker)null) : settings;
      boolean resolvedConnected = (mask & 2) != 0 ? false : deviceConnected;
      this.settings = resolvedSettings;
      this.deviceConnected = resolvedConnected;
   }

   public SurveyProjectAntennaWizardState() {
      this((AntennaSettings)null, false, 3);
   }

   @Override
   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof SurveyProjectAntennaWizardState) {
            SurveyProjectAntennaWizardState other = (SurveyProjectAntennaWizardState)o;
            if(Intrinsics.areEqual(this.settings, other.settings) && this.deviceConnected == other.deviceConnected) {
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
      AntennaSettings settings = this.settings;
      // Null settings hash as 0; e.g. settings hash h with connected true gives h*31 + 1.
      int result = (settings != null ? settings.hashCode() : 0) * 31;
      boolean connected = this.deviceConnected;
      return result + (connected ? 1 : 0);
   }

   @Override
   public String toString() {
      return "SurveyProjectAntennaWizardState(antennaSettings=" + this.settings + ", isDeviceConnected=" + this.deviceConnected + ")";
   }
}
