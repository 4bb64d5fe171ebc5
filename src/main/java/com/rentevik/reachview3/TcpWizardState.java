/*
 * Immutable state of a TCP configuration wizard: the TCP configuration, the server flag, the
 * screen status, the address and port validation messages, and the IO resource user. New states
 * come from one of three places: the full constructor, the masked constructor that defaults chosen
 * fields, or copy$default, which keeps chosen fields of an existing state. equals, hashCode and
 * toString cover all six fields.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;

public final class TcpWizardState implements State {
   public final IOResourceUser ioUser;
   /**
    * Boxed so that the field can hold null, as the masked constructor's defaults do.
    */
   public final Boolean isServerConfiguration;
   public final String portValidationMessage;
   public final String addressValidationMessage;
   public final Configuration.TCP tcp;
   public final DeviceSettingsScreenStatus screenStatus;

   /**
    * Each set bit of mask keeps the old state's field instead of the argument: 1 tcp, 2
    * isServerConfiguration, 4 screenStatus, 8 addressValidationMessage, 16 portValidationMessage,
    * 32 ioUser. With mask 24, both validation messages are kept from the old state and the other
    * four fields come from the arguments.
    */
   public static TcpWizardState copy$default(TcpWizardState state, Configuration.TCP tcp, Boolean isServerConfiguration, DeviceSettingsScreenStatus screenStatus, String addressValidationMessage, String portValidationMessage, IOResourceUser ioUser, int mask) {
      if((mask & 1) != 0) {
         tcp = state.tcp;
      }

      if((mask & 2) != 0) {
         isServerConfiguration = state.isServerConfiguration;
      }

      if((mask & 4) != 0) {
         screenStatus = state.screenStatus;
      }

      if((mask & 8) != 0) {
         addressValidationMessage = state.addressValidationMessage;
      }

      if((mask & 16) != 0) {
         portValidationMessage = state.portValidationMessage;
      }

      if((mask & 32) != 0) {
         ioUser = state.ioUser;
      }

      if(state == null) {
         throw null;
      }

      // The new state is built through the full constructor, so no defaults are applied here.
      return new TcpWizardState(tcp, isServerConfiguration, screenStatus, addressValidationMessage, portValidationMessage, ioUser);
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // Identical references give true at once; otherwise the other object must be a
      // TcpWizardState whose six fields all compare equal in turn.
      if(this != other) {
         label48: {
            if(other instanceof TcpWizardState) {
               TcpWizardState state = (TcpWizardState)other;
               if(Equality2.areEqual(this.tcp, state.tcp) && Equality2.areEqual(this.isServerConfiguration, state.isServerConfiguration) && Equality2.areEqual(this.screenStatus, state.screenStatus) && Equality2.areEqual(this.addressValidationMessage, state.addressValidationMessage) && Equality2.areEqual(this.portValidationMessage, state.portValidationMessage) && Equality2.areEqual(this.ioUser, state.ioUser)) {
                  break label48;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public int hashCode() {
      Configuration.TCP tcp = this.tcp;
      int tcpHash;
      if(tcp != null) {
         tcpHash = tcp.hashCode();
      } else {
         tcpHash = 0;
      }

      Boolean isServerConfiguration = this.isServerConfiguration;
      int serverHash;
      if(isServerConfiguration != null) {
         serverHash = isServerConfiguration.hashCode();
      } else {
         serverHash = 0;
      }

      DeviceSettingsScreenStatus screenStatus = this.screenStatus;
      int statusHash;
      if(screenStatus != null) {
         statusHash = screenStatus.hashCode();
      } else {
         statusHash = 0;
      }

      String addressValidationMessage = this.addressValidationMessage;
      int addressHash;
      if(addressValidationMessage != null) {
         addressHash = addressValidationMessage.hashCode();
      } else {
         addressHash = 0;
      }

      String portValidationMessage = this.portValidationMessage;
      int portHash;
      if(portValidationMessage != null) {
         portHash = portValidationMessage.hashCode();
      } else {
         portHash = 0;
      }

      IOResourceUser ioUser = this.ioUser;
      int ioUserHash;
      if(ioUser != null) {
         ioUserHash = ioUser.hashCode();
      } else {
         ioUserHash = 0;
      }

      // Null fields hash as 0, and the six hashes fold left to right with multiplier 31, wrapping
      // on int overflow. With only ioUser set the result is ioUser's hash; with only tcp set it is
      // tcp's hash times 31 to the fifth power.
      return (portHash + (addressHash + (statusHash + (serverHash + tcpHash * 31) * 31) * 31) * 31) * 31 + ioUserHash;
   }

   @Override
   public String toString() {
      // Prints the fields in constructor order under the label TCPWizardState.
      return "TCPWizardState(tcp=" + this.tcp + ", isServerConfiguration=" + this.isServerConfiguration + ", screenStatus=" + this.screenStatus + ", addressValidationMessage=" + this.addressValidationMessage + ", portValidationMessage=" + this.portValidationMessage + ", ioUser=" + this.ioUser + ")";
   }

   /**
    * Stores each argument as given, and null is accepted for every field.
    */
   public TcpWizardState(Configuration.TCP tcp, Boolean isServerConfiguration, DeviceSettingsScreenStatus screenStatus, String addressValidationMessage, String portValidationMessage, IOResourceUser ioUser) {
      this.tcp = tcp;
      this.isServerConfiguration = isServerConfiguration;
      this.screenStatus = screenStatus;
      this.addressValidationMessage = addressValidationMessage;
      this.portValidationMessage = portValidationMessage;
      this.ioUser = ioUser;
   }

   // only the screen status gets a default value; every other field starts out empty
   public TcpWizardState(Configuration.TCP tcp, Boolean isServerConfiguration, DeviceSettingsScreenStatus screenStatus, String addressValidationMessage, String portValidationMessage, IOResourceUser ioUser, int mask) {
      // Each set bit replaces that argument with its default. screenStatus becomes Initial when bit 4
      // is set and the given status otherwise.
      DeviceSettingsScreenStatus initial = (mask & 4) != 0 ? DeviceSettingsScreenStatus.Initial.INSTANCE : screenStatus;
      int tcpBit = mask & 1;
      int serverBit = mask & 2;
      int addressBit = mask & 8;
      int portBit = mask & 16;
      int ioUserBit = mask & 32;
      // For example, mask 3 clears tcp and isServerConfiguration and keeps the other four
      // arguments.
      this.tcp = tcpBit != 0 ? null : tcp;
      this.isServerConfiguration = serverBit != 0 ? null : isServerConfiguration;
      this.screenStatus = initial;
      this.addressValidationMessage = addressBit != 0 ? null : addressValidationMessage;
      this.portValidationMessage = portBit != 0 ? null : portValidationMessage;
      this.ioUser = ioUserBit != 0 ? null : ioUser;
   }

   public TcpWizardState() {
      // 63 sets all six bits, so every field is null except screenStatus, which starts as Initial.
      this(null, null, null, null, null, null, 63);
   }
}
