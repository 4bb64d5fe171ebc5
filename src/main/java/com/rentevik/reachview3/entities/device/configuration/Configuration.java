/*
 * Models a device's configuration as classes nested under one abstract base, mapped to JSON keys
 * by Gson's SerializedName and compared by value. Full gathers seven sections: correction input,
 * device flags, base mode, position output, logging, camera trigger and sound. IOConfiguration
 * pairs a type string with an IOSettings, which has one slot for each channel kind (Bluetooth,
 * NTRIP server and client, serial, TCP server and client, LoRa); CorrectionInput, PositionOutput
 * and BaseMode reuse it. Sound, Bluetooth, Serial, TCP and LoRa also implement Parcelable, so each
 * writes its fields to an Android Parcel in a fixed order that its Creator reads back in the same
 * order. The static copy methods and the mask constructors pick fields by bit flags, and the bit
 * order follows the parameter order.
 */
package com.rentevik.reachview3.entities.device.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.rentevik.reachview3.DefaultConstructorMarker;
import com.rentevik.reachview3.Equality2;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
* Represents the sections of a device's configuration.
* Some fields are serialized under name aliases.
*/
public abstract class Configuration {
   
   /**
    * Root of a whole configuration: seven final section references set once by the constructor.
    * Sections marked with SerializedName are read and written by Gson under the given snake_case
    * key, so renaming a Java field does not change the JSON. The value methods below treat a null
    * section as a normal value, so a partly filled configuration still hashes, compares and
    * prints.
    */
   public static final class Full extends Configuration {
      
      @SerializedName("correction_input")
      public final Configuration.CorrectionInput correctionInput;
      public final Configuration.Device device;
      @SerializedName("base_mode")
      public final Configuration.BaseMode baseMode;
      @SerializedName("position_output")
      public final Configuration.PositionOutput positionOutput;
      public final Configuration.Logging logging;
      @SerializedName("camera_trigger")
      public final Configuration.CameraTrigger cameraTrigger;
      public final Configuration.Sound sound;
      
      
      /**
       * Stores the seven references exactly as given, with no null checks or copies, so callers
       * and this object share the same section instances. It calls the base class's no-argument
       * constructor.
       */
      public Full( final Configuration.CorrectionInput correctionInput, 
            		final Configuration.Device device, 
            		final Configuration.BaseMode baseMode, 
            		final Configuration.PositionOutput positionOutput, 
            		final Configuration.Logging logging, 
            		final Configuration.CameraTrigger cameraTrigger, 
            		final Configuration.Sound sound)

      {
         super();
         this.correctionInput = correctionInput;
         this.device = device;
         this.baseMode = baseMode;
         this.positionOutput = positionOutput;
         this.logging = logging;
         this.cameraTrigger = cameraTrigger;
         this.sound = sound;
      }

      /**
       * Copies {@code full}; every set bit of {@code mask} keeps the matching field of the source.
       * Every clear bit takes the matching argument instead.
       */
      public static Configuration.Full copy(Configuration.Full full, Configuration.CorrectionInput correctionInput, Configuration.Device device, Configuration.BaseMode baseMode, Configuration.PositionOutput positionOutput, Configuration.Logging logging, Configuration.CameraTrigger cameraTrigger, Configuration.Sound sound, int mask){
         // Bit values follow the parameter order: 1 correctionInput, 2 device, 4 baseMode, 8
         // positionOutput, 16 logging, 32 cameraTrigger, 64 sound. Bits above 64 are ignored, and
         // mask 127 rebuilds an equal copy of the source.
         if((mask & 1) != 0) {
            correctionInput = full.correctionInput;
         }

         if((mask & 2) != 0) {
            device = full.device;
         }

         if((mask & 4) != 0) {
            baseMode = full.baseMode;
         }

         if((mask & 8) != 0) {
            positionOutput = full.positionOutput;
         }

         if((mask & 16) != 0) {
            logging = full.logging;
         }

         // Example: mask 65 (1 + 64) keeps the source's correctionInput and sound. It takes
         // device, baseMode, positionOutput, logging and cameraTrigger from the arguments.
         if((mask & 32) != 0) {
            cameraTrigger = full.cameraTrigger;
         }

         if((mask & 64) != 0) {
            sound = full.sound;
         }

         // A null source ends in a NullPointerException: `throw null` throws one itself, and if
         // any mask bit is set the field read above fails first.
         if(full == null) {
            throw null;
         }

         // The result is a new Full, but its sections are the same objects as the ones chosen
         // above, so changing a mutable section such as CameraTrigger through either Full shows in
         // both.
         return new Configuration.Full(correctionInput, device, baseMode, positionOutput, logging, cameraTrigger, sound);
      }

      @Override
      public String toString(){
         // Sections print in constructor order through their own toString.
         // StringBuilder.append(Object) writes a null section as "null".
         return new StringBuilder().append("Full(correctionInput=").append(correctionInput)
               .append(", device=").append(this.device)
               .append(", baseMode=").append(this.baseMode)
               .append(", positionOutput=").append(this.positionOutput)
               .append(", logging=").append(this.logging)
               .append(", cameraTrigger=").append(this.cameraTrigger)
               .append(", sound=").append(this.sound).append(")").toString();
      }

      @Override
      public int hashCode(){
         // Standard 31-multiplier fold over the seven sections in constructor order, with null
         // counting as 0. So a Full whose sections are all null hashes to 0, and swapping two
         // sections with different hashes usually changes the result. This agrees with equals,
         // which compares the same seven fields.
         int result = correctionInput != null?correctionInput.hashCode():0;
         result = result * 31 + (this.device != null?this.device.hashCode():0);
         result = result * 31 + (this.baseMode != null?this.baseMode.hashCode():0);
         result = result * 31 + (this.positionOutput != null?this.positionOutput.hashCode():0);
         result = result * 31 + (this.logging != null?this.logging.hashCode():0);
         result = result * 31 + (this.cameraTrigger != null?this.cameraTrigger.hashCode():0);
         result = result * 31 + (this.sound != null?this.sound.hashCode():0);
         return result;
      }

      @Override
      public boolean equals(Object other){
         // Identity returns true at once. A null or non-Full argument fails instanceof and gives
         // false.
         if(this != other) {
            if(!(other instanceof Configuration.Full)) {
               return false;
            }

            Configuration.Full full = (Configuration.Full)other;
            // Compares each section pair with Equality2.areEqual in constructor order and stops at
            // the first mismatch.
            if(!Equality2.areEqual(this.correctionInput, full.correctionInput) || !Equality2.areEqual(this.device, full.device) || !Equality2.areEqual(this.baseMode, full.baseMode) || !Equality2.areEqual(this.positionOutput, full.positionOutput) || !Equality2.areEqual(this.logging, full.logging) || !Equality2.areEqual(this.cameraTrigger, full.cameraTrigger) || !Equality2.areEqual(this.sound, full.sound)) {
               return false;
            }
         }

         return true;
      }
   }

   /**
    * Sound section: a mute flag (JSON key "mute") and an int volume. It is both a Gson model and a
    * Parcelable, and its two fields are written and read in the same order.
    */
   public static final class Sound extends Configuration implements Parcelable {
      public static final int SOUND_VOLUME_DEFAULT_VALUE = 0;
      public static final int SOUND_VOLUME_STEP = 20;

      @SerializedName("mute")
      public final boolean isMuted;
      public final int volume;
      
      /**
       * Set in the static block below, together with CREATOR, when the class is first initialised.
       */
      public static final Sound.Companion Companion;

      /** Copies {@code sound}; every set bit of {@code mask} keeps the matching field of the source. */
      public static Configuration.Sound copy(Configuration.Sound sound, boolean isMuted, int volume, int mask){
         // Bit 1 keeps the source's isMuted and bit 2 keeps its volume. Example: mask 2 with
         // isMuted=true returns a muted Sound that still has the source's volume.
         if((mask & 1) != 0) {
            isMuted = sound.isMuted;
         }

         if((mask & 2) != 0) {
            volume = sound.volume;
         }

         // A null source always ends in a NullPointerException: `throw null` throws one, and if
         // either bit is set the field read above fails first.
         if(sound == null) {
            throw null;
         }

         return new Configuration.Sound(isMuted, volume);
      }

      @Override
      public String toString(){
         return "Sound(isMuted=" + isMuted + ", volume=" + volume + ")";
      }

      @Override
      public int hashCode(){
         // The flag counts as 1 or 0, then it is multiplied by 31 and the volume is added.
         // Example: muted with volume 40 gives 31+40=71, and unmuted with volume 40 gives 40.
         byte muted = (byte) (isMuted ? 1 : 0);
         int result = muted * 31;
         return result + volume;
      }

      @Override
      public boolean equals(Object other){
         if(this != other) {
            if(!(other instanceof Configuration.Sound)) {
               return false;
            }

            Configuration.Sound sound = (Configuration.Sound)other;
            // Both fields are primitives, so they are compared directly without Equality2.
            if(isMuted != sound.isMuted || volume != sound.volume) {
               return false;
            }
         }

         return true;
      }

      /**
       * No range check: any int is kept as the volume, negative values included.
       */
      public Sound(boolean isMuted, int volume){
         
         this.isMuted = isMuted;
         this.volume = volume;
      }

      @Override
      public int describeContents(){
         // Returns 0 because no file descriptors are written; this is the Parcelable contract.
         return 0;
      }

      @Override
      public void writeToParcel( Parcel dest,int flags){
         // The boolean goes out as int 1 or 0 before the volume. createFromParcel reads in exactly
         // this order, so the two writes must not be reordered.
         dest.writeInt(isMuted ? 1 : 0);
         dest.writeInt(volume);
      }


      public static final Parcelable.Creator<Configuration.Sound> CREATOR;
      static {
         Companion = new Companion((DefaultConstructorMarker)null);
         CREATOR = new Configuration.Sound.Creator();
      }

      public static final class Creator implements Parcelable.Creator<Configuration.Sound> {
         @Override
         public Configuration.Sound createFromParcel( Parcel p){
            // Java evaluates arguments left to right, so the first readInt is the mute flag and
            // the second is the volume, matching writeToParcel. Any nonzero flag reads as muted.
            return new Configuration.Sound(p.readInt() != 0, p.readInt());
         }

         @Override
         public Configuration.Sound[] newArray(int size){
            // Returns an array of the given size whose slots are all null.
            return new Configuration.Sound[size];
         }
      }


      /**
       * Holds no state. Both constructors are empty, and the marker argument is ignored.
       */
      public static final class Companion {
         public Companion() {}

         public Companion(DefaultConstructorMarker marker) {}
      }
   }

   /**
    * Camera trigger section with one mutable flag under JSON key "enabled". Unlike most sections
    * it does not extend Configuration and declares no constructor, so it starts as false and can
    * be changed after construction.
    */
   public static final class CameraTrigger {
      
      @SerializedName("enabled")
      public boolean isEnabled;
      
      @Override
      public String toString(){
         return new StringBuilder().append("CameraTrigger(isEnabled=").append(isEnabled).append(")").toString();
      }

      @Override
      public int hashCode(){
         // The hash is 1 when enabled and 0 otherwise, which matches equals comparing the same
         // flag.
         return isEnabled ? 1 : 0;
      }

      @Override
      public boolean equals(Object other){
         if(this != other) {
            if(!(other instanceof Configuration.CameraTrigger)) {
               return false;
            }

            Configuration.CameraTrigger trigger = (Configuration.CameraTrigger)other;
            if(this.isEnabled != trigger.isEnabled) {
               return false;
            }
         }
         
         return true;
      }
   }

   /**
    * Holds one final flag, stored under JSON key "privacy_policy_accepted". Its hash is 1 or 0 and
    * equals compares the flag.
    */
   public static final class PrivacyPolicyAgreement extends Configuration {
      @SerializedName("privacy_policy_accepted")
      public final boolean privacyPolicyAccepted;
      
      public PrivacyPolicyAgreement( boolean privacyPolicyAccepted){
        
         this.privacyPolicyAccepted = privacyPolicyAccepted;
      }

      @Override
      public String toString(){
         return "PrivacyPolicyAgreement(privacyPolicyAccepted=" + privacyPolicyAccepted + ")";
      }

      @Override
      public int hashCode(){
         return privacyPolicyAccepted ? 1 : 0;
      }

      @Override
      public boolean equals(Object other){
         if(this != other) {
            if(!(other instanceof Configuration.PrivacyPolicyAgreement)) {
               return false;
            }

            Configuration.PrivacyPolicyAgreement agreement = (Configuration.PrivacyPolicyAgreement)other;
            if(this.privacyPolicyAccepted != agreement.privacyPolicyAccepted) {
               return false;
            }
         }

         return true;
      }
   }

   /**
    * Wraps one IOConfiguration, stored under JSON key "base_corrections". The constructor accepts
    * null; hashCode then gives 0 and toString prints "null".
    */
   public static final class CorrectionInput extends Configuration {
      @SerializedName("base_corrections")
      public final Configuration.IOConfiguration baseCorrections;
      
      public CorrectionInput( Configuration.IOConfiguration baseCorrections){
        
         this.baseCorrections = baseCorrections;
      }

      @Override
      public String toString(){
         return "CorrectionInput(baseCorrections=" + baseCorrections + ")";
      }

      @Override
      public int hashCode(){
         Configuration.IOConfiguration corrections = this.baseCorrections;
         return corrections != null?corrections.hashCode():0;
      }

      @Override
      public boolean equals(Object other){
         if(this != other) {
            if(!(other instanceof Configuration.CorrectionInput)) {
               return false;
            }

            Configuration.CorrectionInput input = (Configuration.CorrectionInput)other;
            if(!Equality2.areEqual(baseCorrections, input.baseCorrections)) {
               return false;
            }
         }

         return true;
      }
   }
   
   
   /**
    * Base position settings with two mutable public fields and no declared constructor, so it
    * starts with accumulation 0.0 and a null mode.
    */
   public static final class BaseCoordinates extends Configuration {
	   
	   public double accumulation;
	   public String mode;

	   @Override
	   public String toString(){
		   return new StringBuilder().append("BaseCoordinates(accumulation=").append(accumulation)
				   .append(", mode=").append(mode).append(")").toString();
	   }

	   @Override
	   public int hashCode(){
		   // Double.hashCode agrees with the Double.compare test in equals: two NaN values hash
		   // and compare as equal, while 0.0 and -0.0 hash and compare as different.
		   int result = Double.hashCode(this.accumulation);
		   result = result * 31 + (this.mode != null?this.mode.hashCode():0);
		   return result;
	   }

	   @Override
	   public boolean equals( Object other){
		   if(this != other) {
			   if(!(other instanceof Configuration.BaseCoordinates)) {
				   return false;
			   }

			   Configuration.BaseCoordinates coordinates = (Configuration.BaseCoordinates)other;
			   // Double.compare is used instead of != so that NaN equals NaN and 0.0 differs from
			   // -0.0, which keeps equals consistent with hashCode.
			   if(Double.compare(accumulation, coordinates.accumulation) != 0) {
				   return false;
			   }

			   if(!Equality2.areEqual(mode, coordinates.mode)) {
				   return false;
			   }
		   }

		   return true;
	   }
   }

   /**
    * Two final device flags, stored under keys "night_mode" and "power_on_bottom_connector".
    */
   public static final class Device extends Configuration {
      
      @SerializedName("night_mode")
      public final boolean nightMode;
      @SerializedName("power_on_bottom_connector")
      public final boolean powerOnBottomConnector;

      public Device( boolean nightMode, boolean powerOnBottomConnector){
         
         this.nightMode = nightMode;
         this.powerOnBottomConnector = powerOnBottomConnector;
      }

      /** Copies {@code device}; every set bit of {@code mask} keeps the matching field of the source. */
      public static Configuration.Device copy(Configuration.Device device, boolean nightMode, boolean powerOnBottomConnector, int mask){
         // Bit 1 keeps nightMode and bit 2 keeps powerOnBottomConnector. Unlike the other copy
         // methods there is no explicit null check: with mask 0 the source is never read, so a
         // null source still gives a Device built from the arguments, while any set bit
         // dereferences it.
         if((mask & 1) != 0) {
            nightMode = device.nightMode;
         }

         if((mask & 2) != 0) {
            powerOnBottomConnector = device.powerOnBottomConnector;
         }

         return new Configuration.Device(nightMode, powerOnBottomConnector);
      }

      @Override
      public String toString(){
         return "Device(nightMode=" + nightMode + ", powerOnBottomConnector=" + powerOnBottomConnector + ")";
      }

      @Override
      public int hashCode(){
         // Example: both flags true hashes to 31+1=32, only nightMode gives 31, and only
         // powerOnBottomConnector gives 1.
         int result = (nightMode ? 1 : 0) * 31;
         return result + (powerOnBottomConnector ? 1 : 0);
      }

      @Override
      public boolean equals( Object other){
         if(this != other) {
            if(!(other instanceof Configuration.Device)) {
               return false;
            }

            Configuration.Device device = (Configuration.Device)other;
            if(this.nightMode != device.nightMode) {
               return false;
            }

            if(this.powerOnBottomConnector != device.powerOnBottomConnector) {
               return false;
            }
         }

         return true;
      }
   }
   
   
   /**
    * Bluetooth channel settings holding only a data format string. The format crosses a Parcel as
    * a single string.
    */
   public static final class Bluetooth extends Configuration implements Parcelable {
	   public final String format;

	   public Bluetooth( String format){
		   
		   this.format = format;
	   }

	   @Override
	   public String toString(){
		   return new StringBuilder().append("Bluetooth(format=").append(format).append(")").toString();
	   }

	   @Override
	   public int hashCode(){
		   // A null format hashes to 0, the same as the behaviour of the other null-tolerant
		   // fields here.
		   return format != null?format.hashCode():0;
	   }

	   @Override
	   public boolean equals( Object other){
		   if(this != other) {
			   if(!(other instanceof Configuration.Bluetooth)) {
				   return false;
			   }

			   Configuration.Bluetooth bluetooth = (Configuration.Bluetooth)other;
			   if(!Equality2.areEqual(format, bluetooth.format)) {
				   return false;
			   }
		   }

		   return true;
	   }


	   @Override
	   public int describeContents(){
		   return 0;
	   }

	   @Override
	   public void writeToParcel( Parcel dest,int flags){
		   // Parcel.writeString accepts null and readString returns it as null, so a null format
		   // survives the round trip through CREATOR.
		   dest.writeString(format);
	   }


	   public static final Parcelable.Creator<Configuration.Bluetooth> CREATOR = new Configuration.Bluetooth.Creator();

	   public static final class Creator implements Parcelable.Creator<Configuration.Bluetooth> {
		   @Override
		   public Configuration.Bluetooth createFromParcel( Parcel parcel){
			   return new Configuration.Bluetooth(parcel.readString());
		   }

		   @Override
		   public Configuration.Bluetooth[] newArray(int size){
			   return new Configuration.Bluetooth[size];
		   }
	   }
   }

   /**
    * The set of channel settings inside an IOConfiguration, with one nullable slot for each
    * channel kind. Fields are declared starting with tcpServer, but the mask constructor,
    * toString, hashCode and equals all use the order bluetooth, ntripServer, ntripClient, serial,
    * tcpServer, tcpClient, lora. Check that order before you change any of them.
    */
   public static final class IOSettings extends Configuration {
      /**
       * Gson reads and writes the TCP, NTRIP server and NTRIP client slots under these short keys,
       * not under the Java field names.
       */
      @SerializedName("tcpsvr")
      public final Configuration.TCP tcpServer;
      @SerializedName("tcpcli")
      public final Configuration.TCP tcpClient;
      
      public final Configuration.Serial serial;
      
      public final Configuration.Bluetooth bluetooth;
      @SerializedName("ntripsvr")
      public final Configuration.NTRIPServer ntripServer;
      @SerializedName("ntripcli")
      public final Configuration.NTRIPClient ntripClient;
      
      public final Configuration.LoRa lora;

      /** Every set bit of {@code mask} leaves the matching setting null. */
      public IOSettings(final Configuration.Bluetooth bluetooth,
      final Configuration.NTRIPServer ntripServer, final Configuration.NTRIPClient ntripClient,
      final Configuration.Serial serial,
      final Configuration.TCP tcpServer, final Configuration.TCP tcpClient,
      final Configuration.LoRa lora, final int mask){
         super();
         // Bit values follow the parameter order: 1 bluetooth, 2 ntripServer, 4 ntripClient, 8
         // serial, 16 tcpServer, 32 tcpClient, 64 lora. Example: mask 126 keeps only bluetooth,
         // and mask 127 gives the same result as the no-argument constructor.
         this.bluetooth = (mask & 1) != 0 ? null : bluetooth;
         this.ntripServer = (mask & 2) != 0 ? null : ntripServer;
         this.ntripClient = (mask & 4) != 0 ? null : ntripClient;
         this.serial = (mask & 8) != 0 ? null : serial;
         this.tcpServer = (mask & 16) != 0 ? null : tcpServer;
         this.tcpClient = (mask & 32) != 0 ? null : tcpClient;
         this.lora = (mask & 64) != 0 ? null : lora;
      }

      /**
       * Every slot is null. This no-argument form lets an empty IOSettings be built without a
       * mask.
       */
      public IOSettings(){

    	  super();

          this.tcpServer = (TCP)null;
          this.tcpClient = (TCP)null;
          this.serial = (Serial)null;
          this.bluetooth = (Bluetooth)null;
          this.ntripServer = (NTRIPServer)null;
          this.ntripClient = (NTRIPClient)null;
          this.lora = (LoRa)null;

      }

      @Override
      public String toString(){
         return new StringBuilder().append("IOSettings(bluetooth=").append(bluetooth)
               .append(", ntripServer=").append(ntripServer)
               .append(", ntripClient=").append(ntripClient)
               .append(", serial=").append(serial)
               .append(", tcpServer=").append(tcpServer)
               .append(", tcpClient=").append(tcpClient)
               .append(", lora=").append(lora).append(")").toString();
      }

      @Override
      public int hashCode(){
         // Seven-field 31-fold in the constructor order, with null slots counting as 0. An
         // all-null IOSettings hashes to 0.
         int result = bluetooth != null?bluetooth.hashCode():0;
         result = result * 31 + (this.ntripServer != null?this.ntripServer.hashCode():0);
         result = result * 31 + (this.ntripClient != null?this.ntripClient.hashCode():0);
         result = result * 31 + (this.serial != null?this.serial.hashCode():0);
         result = result * 31 + (this.tcpServer != null?this.tcpServer.hashCode():0);
         result = result * 31 + (this.tcpClient != null?this.tcpClient.hashCode():0);
         result = result * 31 + (this.lora != null?this.lora.hashCode():0);
         return result;
      }

      @Override
      public boolean equals(Object other){
         if(this != other) {
            if(!(other instanceof Configuration.IOSettings)) {
               return false;
            }

            Configuration.IOSettings settings = (Configuration.IOSettings)other;
            // Compares slots in the same order as hashCode and stops at the first mismatch.
            if(!Equality2.areEqual(bluetooth, settings.bluetooth) || !Equality2.areEqual(ntripServer, settings.ntripServer) || !Equality2.areEqual(ntripClient, settings.ntripClient) || !Equality2.areEqual(serial, settings.serial) || !Equality2.areEqual(tcpServer, settings.tcpServer) || !Equality2.areEqual(tcpClient, settings.tcpClient) || !Equality2.areEqual(lora, settings.lora)) {
               return false;
            }
         }

         return true;
      }
     
   }

   /**
    * Serial port channel: a baud rate under key "baud_rate", a device string and a data format. It
    * crosses a Parcel as int, string, string.
    */
   public static final class Serial extends Configuration implements Parcelable {
	   @SerializedName("baud_rate")
	   public final int baudRate;     	    
	   public final String device;
	   public final String format;

	   public Serial(final int baudRate, final String device, final String format){
		   
		   this.baudRate = baudRate;
		   this.device = device;
		   this.format = format;
		   
	   }

	   @Override
	   public int describeContents(){
		   return 0;
	   }

	   @Override
	   public void writeToParcel(final Parcel dest, final int flags){
		   // The write order baudRate, device, format must match the reads in
		   // Creator.createFromParcel.
		   dest.writeInt(baudRate);
		   dest.writeString(device);
		   dest.writeString(format);
	   }

	   @Override
	   public String toString(){
		   return new StringBuilder().append("Serial(baudRate=").append(baudRate)
				   .append(", device=").append(device)
				   .append(", format=").append(format).append(")").toString();
	   }

	   @Override
	   public int hashCode(){
		   // Folds the baud rate with the device and format hashes. Example: baud 9600 with null
		   // device and format gives (9600*31+0)*31+0 = 9225600.
		   int result = baudRate;
		   result = result * 31 + (this.device != null?this.device.hashCode():0);
		   result = result * 31 + (this.format != null?this.format.hashCode():0);
		   return result;
	   }

	   @Override
	   public boolean equals(Object other){
		   if(this != other) {
			   if(!(other instanceof Configuration.Serial)) {
				   return false;
			   }

			   Configuration.Serial serial = (Configuration.Serial)other;
			   if(baudRate != serial.baudRate) {
				   return false;
			   }

			   if(!Equality2.areEqual(device, serial.device)) {
				   return false;
			   }

			   if(!Equality2.areEqual(format, serial.format)) {
				   return false;
			   }
		   }

		   return true;
	   }

		
	   public static final Parcelable.Creator<Configuration.Serial> CREATOR = new Configuration.Serial.Creator();

	   public static final class Creator implements Parcelable.Creator<Configuration.Serial> {
		   @Override
		   public Configuration.Serial createFromParcel( Parcel parcel){
			   // Arguments are evaluated left to right, so the int, then the two strings, are read
			   // in the order writeToParcel wrote them.
			   return new Configuration.Serial(parcel.readInt(), parcel.readString(), parcel.readString());
		   }

		   @Override
		   public Configuration.Serial[] newArray(int size){
			   return new Configuration.Serial[size];
		   }
	   }
   }
   

   /**
    * TCP channel endpoint: an address string, an int port and a data format. The same class is
    * used for both the server slot and the client slot of IOSettings.
    */
   public static final class TCP extends Configuration implements Parcelable {
      public final String address;
      public final int port;      
      public final String format;

      public TCP( String address, int port, String format){
         
         this.address = address;
         this.port = port;
         this.format = format;
      }

      @Override
      public int describeContents(){
         return 0;
      }

      @Override
      public void writeToParcel( Parcel dest,int flags){
         // Fields go out as string, int, string. createFromParcel reads them back in the same
         // left-to-right order, so any change must be made on both sides.
         dest.writeString(address);
         dest.writeInt(port);
         dest.writeString(format);
      }

      @Override
      public String toString(){
         return new StringBuilder().append("TCP(address=").append(address)
               .append(", port=").append(port)
               .append(", format=").append(format).append(")").toString();
      }

      @Override
      public int hashCode(){
         // The port is added as a raw int between the two string hashes. Example: null address,
         // port 80, null format gives (0*31+80)*31+0 = 2480.
         int result = address != null?address.hashCode():0;
         result = result * 31 + port;
         result = result * 31 + (this.format != null?this.format.hashCode():0);
         return result;
      }

      @Override
      public boolean equals( Object other){
         if(this != other) {
            if(!(other instanceof Configuration.TCP)) {
               return false;
            }

            Configuration.TCP tcp = (Configuration.TCP)other;
            if(!Equality2.areEqual(address, tcp.address)) {
               return false;
            }

            if(port != tcp.port) {
               return false;
            }

            if(!Equality2.areEqual(format, tcp.format)) {
               return false;
            }
         }

         return true;
      }

      public static final Parcelable.Creator<Configuration.TCP> CREATOR = new Configuration.TCP.Creator();

      public static final class Creator implements Parcelable.Creator<Configuration.TCP> {
         @Override
         public Configuration.TCP createFromParcel( Parcel parcel){
            return new Configuration.TCP(parcel.readString(), parcel.readInt(), parcel.readString());
         }

         @Override
         public Configuration.TCP[] newArray(int size){
            return new Configuration.TCP[size];
         }
      }
   }

   /**
    * NTRIP client settings: address, mount point (key "mount_point"), credentials, port, a flag
    * (key "send_position_to_base") and format. It is a Gson model only and not a Parcelable.
    */
   public static final class NTRIPClient extends Configuration {
      public final String address;
      @SerializedName("mount_point")
      public final String mountPoint;
      
      public final String password;
      public final int port;
      @SerializedName("send_position_to_base")
      public final boolean sendPositionToBase;
      
      public final String username;      
      public final String format;

      public NTRIPClient(String address, String mountPoint,
            String password, int port, boolean sendPositionToBase,
            String username, String format){
         super();

         this.address = address;
         this.mountPoint = mountPoint;
         this.password = password;
         this.port = port;
         this.sendPositionToBase = sendPositionToBase;
         this.username = username;
         this.format = format;
      }

      @Override
      public String toString(){
         return new StringBuilder().append("NTRIPClient(address=").append(address)
               .append(", mountPoint=").append(mountPoint)
               .append(", password=").append(password)
               .append(", port=").append(port)
               .append(", sendPositionToBase=").append(sendPositionToBase)
               .append(", username=").append(username)
               .append(", format=").append(format).append(")").toString();
      }

      @Override
      public int hashCode(){
         // Seven-field 31-fold in declaration order. The boolean counts as 1 or 0 and null strings
         // count as 0.
         int result = address != null?address.hashCode():0;
         result = result * 31 + (this.mountPoint != null?this.mountPoint.hashCode():0);
         result = result * 31 + (this.password != null?this.password.hashCode():0);
         result = result * 31 + port;
         int sendPosition = sendPositionToBase ? 1 : 0;
         result = result * 31 + sendPosition;
         result = result * 31 + (this.username != null?this.username.hashCode():0);
         result = result * 31 + (this.format != null?this.format.hashCode():0);
         return result;
      }

      @Override
      public boolean equals(Object other){
         if(this != other) {
            if(!(other instanceof Configuration.NTRIPClient)) {
               return false;
            }

            Configuration.NTRIPClient client = (Configuration.NTRIPClient)other;
            // Checks fields one by one in declaration order and returns false at the first
            // difference.
            if(!Equality2.areEqual(address, client.address)) {
               return false;
            }

            if(!Equality2.areEqual(mountPoint, client.mountPoint)) {
               return false;
            }

            if(!Equality2.areEqual(password, client.password)) {
               return false;
            }

            if(port != client.port) {
               return false;
            }

            if(sendPositionToBase != client.sendPositionToBase) {
               return false;
            }

            if(!Equality2.areEqual(username, client.username)) {
               return false;
            }

            if(!Equality2.areEqual(format, client.format)) {
               return false;
            }
         }

         return true;
      }
   }

   /**
    * NTRIP server settings: address, mount point (key "mount_point"), password and port. The value
    * methods use this declaration order.
    */
   public static final class NTRIPServer extends Configuration {
      public final String address;
      @SerializedName("mount_point")
      public final String mountPoint;
      
      public final String password;
      
      public final int port;

      public NTRIPServer( String address, String mountPoint, String password, int port){
         
         this.address = address;
         this.mountPoint = mountPoint;
         this.password = password;
         this.port = port;
      }

      @Override
      public String toString(){
         return new StringBuilder().append("NTRIPServer(address=").append(address)
               .append(", mountPoint=").append(mountPoint)
               .append(", password=").append(password)
               .append(", port=").append(port).append(")").toString();
      }

      @Override
      public int hashCode(){
         int result = address != null?address.hashCode():0;
         result = result * 31 + (this.mountPoint != null?this.mountPoint.hashCode():0);
         result = result * 31 + (this.password != null?this.password.hashCode():0);
         // The port is added raw, last in the fold. Example: all strings null with port 2101
         // hashes to 2101.
         result = result * 31 + port;
         return result;
      }

      @Override
      public boolean equals( Object other){
         if(this != other) {
            if(!(other instanceof Configuration.NTRIPServer)) {
               return false;
            }

            Configuration.NTRIPServer server = (Configuration.NTRIPServer)other;
            if(!Equality2.areEqual(address, server.address)) {
               return false;
            }

            if(!Equality2.areEqual(mountPoint, server.mountPoint)) {
               return false;
            }

            if(!Equality2.areEqual(password, server.password)) {
               return false;
            }

            if(port != server.port) {
               return false;
            }
         }

         return true;
      }
   }

   /**
    * LoRa radio settings: a double air rate (key "air_rate"), an int frequency and a nullable Long
    * output power (key "output_power"). Null means the value is absent, and writeToParcel flags
    * that case explicitly.
    */
   public static final class LoRa extends Configuration implements Parcelable {

     @SerializedName("air_rate")
     public final double airRate;
     public final int  frequency;
     @SerializedName("output_power")
     public final Long outputPower; 

      public LoRa(double airRate, int frequency, Long outputPower){
         super();


         this.airRate = airRate;
         this.frequency = frequency;
         this.outputPower = outputPower;
      }

      /** Copies {@code lora}; every set bit of {@code mask} keeps the matching field of the source. */
      public static Configuration.LoRa copy(Configuration.LoRa lora, double airRate, int frequency, Long outputPower, int mask){
         // Bit 1 keeps airRate, bit 2 keeps frequency and bit 4 keeps outputPower. There is no
         // explicit null check, so with mask 0 a null source gives a LoRa built from the
         // arguments, and any set bit dereferences it.
         if((mask & 1) != 0) {
            airRate = lora.airRate;
         }

         if((mask & 2) != 0) {
            frequency = lora.frequency;
         }

         if((mask & 4) != 0) {
            outputPower = lora.outputPower;
         }

         return new Configuration.LoRa(airRate, frequency, outputPower);
      }
      

      @Override
      public int describeContents(){
         return 0;
      }

      @Override
      public void writeToParcel( Parcel dest,int flags){
         // Layout: double, int, then an int presence flag, with a long only when the flag is 1.
         // Example: outputPower null writes airRate, frequency, 0; outputPower 20 writes airRate,
         // frequency, 1, 20L.
         dest.writeDouble(airRate);
         dest.writeInt(frequency);
         if(outputPower != null) {
            dest.writeInt(1);
            dest.writeLong(outputPower.longValue());
         } else {

            dest.writeInt(0);
         }
      }

      @Override
      public String toString(){
         return "LoRa(airRate=" + airRate + ", frequency=" + frequency + ", outputPower=" + outputPower + ")";
      }

      @Override
      public int hashCode(){
         // Double.hashCode for airRate, then the raw frequency, then Long.hashCode or 0 for a null
         // output power.
         int result = Double.hashCode(airRate);
         result = result * 31 + frequency;
         result = result * 31 + (outputPower != null?outputPower.hashCode():0);
         return result;
      }

      @Override
      public boolean equals(Object other){
         if(this != other) {
            if(!(other instanceof Configuration.LoRa)) {
               return false;
            }

            Configuration.LoRa lora = (Configuration.LoRa)other;
            // Double.compare matches the Double.hashCode above, so a NaN air rate still equals
            // itself.
            if(Double.compare(airRate, lora.airRate) != 0) {
               return false;
            }

            if(frequency != lora.frequency) {
               return false;
            }

            if(!Equality2.areEqual(outputPower, lora.outputPower)) {
               return false;
            }
         }

         return true;
      }

      public static final Parcelable.Creator<Configuration.LoRa> CREATOR = new Configuration.LoRa.Creator();

      public static final class Creator implements Parcelable.Creator<Configuration.LoRa> {
         @Override
         public Configuration.LoRa createFromParcel(Parcel parcel){
            // Reads in the write order. The flag decides whether a long follows, and reading a
            // long when the flag is 0 would consume bytes that belong to the next value in the
            // Parcel.
            double airRate = parcel.readDouble();
            int frequency = parcel.readInt();
            Long outputPower;
            if(parcel.readInt() != 0) {
               outputPower = Long.valueOf(parcel.readLong());
            } else {
               outputPower = null;
            }

            return new Configuration.LoRa(airRate, frequency, outputPower);
         }

         @Override
         public Configuration.LoRa[] newArray( int size){
            return new Configuration.LoRa[size];
         }
      }
   }

   /**
    * Position output section with two independent IOConfiguration slots. Its copy, hashCode and
    * equals use the order output1, then output2.
    */
   public static final class PositionOutput extends Configuration {
      public final Configuration.IOConfiguration output1;
      
      public final Configuration.IOConfiguration output2;

      /** Copies {@code output}; every set bit of {@code mask} keeps the matching field of the source. */
      public static Configuration.PositionOutput copy(Configuration.PositionOutput output, Configuration.IOConfiguration output1, Configuration.IOConfiguration output2, int mask){
         // Bit 1 keeps output1 and bit 2 keeps output2. Example: mask 1 keeps the source's first
         // output and uses the output2 argument.
         if((mask & 1) != 0) {
            output1 = output.output1;
         }

         if((mask & 2) != 0) {
            output2 = output.output2;
         }

         // A null source ends in a NullPointerException: `throw null` throws one, and if either
         // bit is set the field read above fails first.
         if(output == null) {
            throw null;
         }

         return new Configuration.PositionOutput(output1, output2);
      }
     
      @Override
      public String toString(){
         return new StringBuilder().append("PositionOutput(output1=").append(output1)
               .append(", output2=").append(output2).append(")").toString();
      }

      @Override
      public int hashCode(){
         int result = output1 != null?output1.hashCode():0;
         result = result * 31 + (output2 != null?output2.hashCode():0);
         return result;
      }

      @Override
      public boolean equals(Object other){
         if(this != other) {
            if(!(other instanceof PositionOutput)) {
               return false;
            }

            PositionOutput output = (PositionOutput)other;
            if(!Equality2.areEqual(output1, output.output1)) {
               return false;
            }

            if(!Equality2.areEqual(output2, output.output2)) {
               return false;
            }
         }

         return true;
      }
      /**
       * Stores both references as given, so either output may be null.
       */
      public PositionOutput(final Configuration.IOConfiguration output1, final Configuration.IOConfiguration output2){
    	         super();
    	         this.output1 = output1;
    	         this.output2 = output2;
      }
   }

   /**
    * One input or output channel: a type string (key "io_type") and the matching IOSettings. It is
    * used by CorrectionInput, PositionOutput and BaseMode.
    */
   public static final class IOConfiguration extends Configuration {
      @SerializedName("io_type")
      public final String ioType;
       
      public final IOSettings settings;

      /**
       * The main constructor. The other two constructors delegate here after applying their mask.
       */
      public IOConfiguration(String ioType, Configuration.IOSettings settings){
        super(); 
        this.ioType = ioType;
         this.settings = settings;
      }


      /** Bit 1 of {@code mask} selects the "off" type; bit 2 leaves the settings null. */
      public IOConfiguration( String ioType,  Configuration.IOSettings settings, int mask){
          // The mask is applied inside the this(...) call because delegation must be the first
          // statement. Example: mask 1 gives ("off", settings), mask 2 gives (ioType, null), and
          // mask 3 gives ("off", null).
          this((mask & 1) != 0 ? "off" : ioType, (mask & 2) != 0 ? null : settings);
          int settingsDefaultBit = mask & 2;
       }


      @Override
      public String toString(){
         return new StringBuilder().append("IOConfiguration(ioType=").append(ioType)
               .append(", settings=").append(settings).append(")").toString();
      }

      @Override
      public int hashCode(){
         // Type hash folded with the settings hash, with null counting as 0.
         int result = ioType != null?ioType.hashCode():0;
         result = result * 31 + (this.settings != null? settings.hashCode():0);
         return result;
      }

      @Override
      public boolean equals(Object other){
         if(this != other) {
            if(!(other instanceof Configuration.IOConfiguration)) {
               return false;
            }

            Configuration.IOConfiguration configuration = (Configuration.IOConfiguration)other;
            if(!Equality2.areEqual(ioType, configuration.ioType)) {
               return false;
            }

            if(!Equality2.areEqual(settings, configuration.settings)) {
               return false;
            }
         }

         return true;
      }

      /**
       * Passes mask 3, so the null arguments given here are never used: the result always has type
       * "off" and null settings.
       */
      public IOConfiguration(){
         this((String)null, (Configuration.IOSettings)null, 3);
      }


   }

   /**
    * Logging section: a map of DeviceLog entries keyed by string, plus global LoggingSettings.
    * Both are stored by reference.
    */
   public static final class Logging extends Configuration {

      public final Map<String, Logging.DeviceLog> logs;
      public final Configuration.LoggingSettings settings;


      @Override
      public String toString(){
         return new StringBuilder().append("Logging(logs=").append(logs)
               .append(", settings=").append(settings).append(")").toString();
      }

      @Override
      public int hashCode(){
         // Uses the map's own hashCode. Under the java.util.Map contract that is the sum of the
         // entry hashes, so insertion order does not affect it, just as Map.equals ignores order
         // in equals below.
         int result = logs != null?logs.hashCode():0;
         result = result * 31 + (this.settings != null?this.settings.hashCode():0);
         return result;
      }

      @Override
      public boolean equals(Object other){
         if(this != other) {
            if(!(other instanceof Configuration.Logging)) {
               return false;
            }

            Configuration.Logging logging = (Configuration.Logging)other;
            if(!Equality2.areEqual(logs, logging.logs)) {
               return false;
            }

            if(!Equality2.areEqual(settings, logging.settings)) {
               return false;
            }
         }

         return true;
      }
        /**
         * Stores the given map itself and does not copy it, so later changes to that map show up
         * in this Logging's equals, hashCode and toString.
         */
        public Logging(Map<String, Logging.DeviceLog> logs, Configuration.LoggingSettings settings){

        super();

        this.logs = logs;
        this.settings = settings;
      }

      /**
       * One log stream's state: a mutable format string and a started flag. It declares no
       * constructor and does not extend Configuration, so new instances start with a null format
       * and false.
       */
      public static final class DeviceLog {
          public String format;
          public boolean started;


          @Override
          public String toString(){
             return new StringBuilder().append("DeviceLog(format=").append(format)
                   .append(", started=").append(started).append(")").toString();
          }


          @Override
          public int hashCode(){
        	  // Example: a null format with started true hashes to 0*31+1 = 1.
        	  final int result = format != null? format.hashCode() : 0;
             return  result * 31 + (started ? 1 : 0);
          }

          @Override
          public boolean equals(Object other){
             if(this != other) {
                if(!(other instanceof Logging.DeviceLog)) {
                   return false;
                }

                Logging.DeviceLog log = (Logging.DeviceLog)other;
                if(!Equality2.areEqual(format, log.format)) {
                   return false;
                }

                if(started != log.started) {
                   return false;
                }
             }

             return true;
          }
       }
    }

   /**
    * Global logging options: a debug flag, a long interval and an overwrite flag. All three are
    * final and set by the constructor.
    */
   public static final class LoggingSettings extends Configuration {
      public final boolean debug;
      public final long interval;
      public final boolean overwrite;
     
      @Override
      public String toString(){

          final StringBuilder builder = (new StringBuilder()).append("LoggingSettings(debug=");
          builder.append(debug).append(", interval=");
          builder.append(interval).append(", overwrite=");
          builder.append(overwrite).append(')');


          return builder.toString();
      }

      @Override
      public int hashCode(){
         int result = debug ? 1 : 0;
         // Long.hashCode folds the high and low 32 bits of the interval. Example: debug true,
         // interval 5, overwrite false gives ((1*31)+5)*31+0 = 1116.
         result = result * 31 + Long.hashCode(interval);
         result = result * 31 + (overwrite ? 1 : 0);
         return result;
      }

      @Override
      public boolean equals(Object other){
         if(this != other) {
            if(!(other instanceof Configuration.LoggingSettings)) {
               return false;
            }

            Configuration.LoggingSettings settings = (Configuration.LoggingSettings)other;
            if(debug != settings.debug) {
               return false;
            }

            if(interval != settings.interval) {
               return false;
            }

            if(overwrite != settings.overwrite) {
               return false;
            }
         }

         return true;
      }
      public LoggingSettings( boolean debug, long interval, boolean overwrite){
         super();

         this.debug = debug;
         this.interval = interval;
         this.overwrite = overwrite;
      }

   }

   /**
    * Base station mode: base coordinates (key "base_coordinates"), an output IOConfiguration, and
    * RTCM3 message settings keyed by string (key "rtcm3_messages").
    */
   public static final class BaseMode extends Configuration {
     
      @SerializedName("base_coordinates")
      public final Configuration.BaseCoordinates baseCoordinates;            
      public final Configuration.IOConfiguration output;
      @SerializedName("rtcm3_messages")
      public final Map<String, RTCM3MessageConfiguration> rtcm3Messages;

      @Override
      public String toString(){
         return new StringBuilder().append("BaseMode(baseCoordinates=").append(baseCoordinates)
               .append(", output=").append(output)
               .append(", rtcm3Messages=").append(rtcm3Messages).append(")").toString();
      }

      @Override
      public int hashCode(){
         int result = baseCoordinates != null?baseCoordinates.hashCode():0;
         result = result * 31 + (this.output != null?this.output.hashCode():0);
         // The map hash follows the java.util.Map contract, so the order of message entries does
         // not matter.
         result = result * 31 + (this.rtcm3Messages != null?this.rtcm3Messages.hashCode():0);
         return result;
      }

      @Override
      public boolean equals(Object other){
         if(this != other) {
            if(!(other instanceof Configuration.BaseMode)) {
               return false;
            }

            Configuration.BaseMode mode = (Configuration.BaseMode)other;
            if(!Equality2.areEqual(baseCoordinates, mode.baseCoordinates)) {
               return false;
            }

            if(!Equality2.areEqual(output, mode.output)) {
               return false;
            }

            if(!Equality2.areEqual(rtcm3Messages, mode.rtcm3Messages)) {
               return false;
            }
         }

         return true;
      }

      /**
       * Stores all three references as given, with no copies or null checks.
       */
      public BaseMode(final BaseCoordinates baseCoordinates, final IOConfiguration output, final Map<String, RTCM3MessageConfiguration> rtcm3Messages){
     
         super();
         this.baseCoordinates = baseCoordinates;
         this.output = output;
         this.rtcm3Messages = rtcm3Messages;
      }

   }

   /**
    * The base class holds no state. Subclass constructors reach this no-argument form through
    * super().
    */
   public Configuration(){}

   /**
    * Ignores its marker argument and, like the no-argument form, sets nothing.
    */
   public Configuration(DefaultConstructorMarker marker) {}
}
