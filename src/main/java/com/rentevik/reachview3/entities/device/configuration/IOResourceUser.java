/*
 * Names the four consumers of an I/O resource (correction input, correction output and two
 * position outputs), each as a singleton subclass with a display-name string resource and Android
 * Parcelable support. Parceling writes only a presence flag, and unparceling hands back the same
 * INSTANCE, so identity survives a Parcel round trip. The Companion maps each consumer to its
 * IOConfiguration or IOSettings inside a Configuration.Full and yields null for anything else.
 */
package com.rentevik.reachview3.entities.device.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.rentevik.reachview3.DefaultConstructorMarker;
import com.rentevik.reachview3.R;

/**
 * Subclasses carry no instance state; the Companion tells them apart with instanceof.
 */
public abstract class IOResourceUser implements Parcelable {
   public static final IOResourceUser.Companion Companion = new IOResourceUser.Companion((DefaultConstructorMarker)null);

   public IOResourceUser() {
   }

   /**
    * Each subclass returns a fixed R.string id for its menu label.
    */
   public abstract int getDisplayNameResId();

   /**
    * Subclasses call this with null; it only forwards to the no-argument constructor.
    */
   public IOResourceUser(DefaultConstructorMarker marker) {
      this();
   }

   /**
    * Correction-input consumer, which the Companion maps to correctionInput.baseCorrections.
    */
   public static final class CorrectionInput extends IOResourceUser {
      public static final Parcelable.Creator<IOResourceUser.CorrectionInput> CREATOR;
      public static final IOResourceUser.CorrectionInput INSTANCE;

      static {
         // INSTANCE is created before CREATOR, so the singleton already exists whenever the
         // Creator returns it.
         INSTANCE = new IOResourceUser.CorrectionInput();
         CREATOR = new IOResourceUser.CorrectionInput.Creator();
      }

      public CorrectionInput() {
         super((DefaultConstructorMarker)null);
      }

      @Override
      public int getDisplayNameResId() {
         return R.string.device_settings_menu_correction_input;
      }

      /**
       * No file descriptors are written, hence 0.
       */
      public int describeContents() {
         return 0;
      }

      /**
       * Writes 1 as a presence flag; no field data is written because every instance stands for
       * INSTANCE.
       */
      public void writeToParcel(Parcel parcel, int flags) {
         parcel.writeInt(1);
      }

      public static final class Creator implements android.os.Parcelable.Creator<IOResourceUser.CorrectionInput> {
         public IOResourceUser.CorrectionInput createFromParcel(Parcel parcel) {
            boolean hasInstance;
            // A nonzero flag yields INSTANCE and 0 yields null; parcel is set to null only to
            // carry that choice to the return.
            if (parcel.readInt() != 0) {
               hasInstance = true;
            } else {
               hasInstance = false;
            }

            if (!hasInstance) {
               parcel = null;
            }

            return parcel != null ? IOResourceUser.CorrectionInput.INSTANCE : null;
         }

         /**
          * Required by Parcelable.Creator for typed arrays; every slot starts null.
          */
         public IOResourceUser.CorrectionInput[] newArray(int size) {
            return new IOResourceUser.CorrectionInput[size];
         }
      }
   }

   /**
    * Correction-output consumer, which the Companion maps to baseMode.output; it parcels and
    * unparcels like CorrectionInput.
    */
   public static final class CorrectionOutput extends IOResourceUser {
      public static final Parcelable.Creator<IOResourceUser.CorrectionOutput> CREATOR;
      public static final IOResourceUser.CorrectionOutput INSTANCE;

      static {
         INSTANCE = new IOResourceUser.CorrectionOutput();
         CREATOR = new IOResourceUser.CorrectionOutput.Creator();
      }

      public CorrectionOutput() {
         super((DefaultConstructorMarker)null);
      }

      @Override
      public int getDisplayNameResId() {
         return R.string.device_settings_menu_correction_output;
      }

      public int describeContents() {
         return 0;
      }

      public void writeToParcel(Parcel parcel, int flags) {
         parcel.writeInt(1);
      }

      public static final class Creator implements android.os.Parcelable.Creator<IOResourceUser.CorrectionOutput> {
         public IOResourceUser.CorrectionOutput createFromParcel(Parcel parcel) {
            boolean hasInstance;
            if (parcel.readInt() != 0) {
               hasInstance = true;
            } else {
               hasInstance = false;
            }

            if (!hasInstance) {
               parcel = null;
            }

            return parcel != null ? IOResourceUser.CorrectionOutput.INSTANCE : null;
         }

         public IOResourceUser.CorrectionOutput[] newArray(int size) {
            return new IOResourceUser.CorrectionOutput[size];
         }
      }
   }

   /**
    * First position-stream consumer, mapped to positionOutput.output1.
    */
   public static final class PositionOutput1 extends IOResourceUser {
      public static final Parcelable.Creator<IOResourceUser.PositionOutput1> CREATOR;
      public static final IOResourceUser.PositionOutput1 INSTANCE;

      static {
         INSTANCE = new IOResourceUser.PositionOutput1();
         CREATOR = new IOResourceUser.PositionOutput1.Creator();
      }

      public PositionOutput1() {
         super((DefaultConstructorMarker)null);
      }

      @Override
      public int getDisplayNameResId() {
         return R.string.device_settings_menu_position_streaming_1;
      }

      public int describeContents() {
         return 0;
      }

      /**
       * Returns a fixed label; only the two position outputs override toString, and the other two
       * subclasses keep Object's default.
       */
      public String toString() {
         return "output1";
      }

      public void writeToParcel(Parcel parcel, int flags) {
         parcel.writeInt(1);
      }

      public static final class Creator implements android.os.Parcelable.Creator<IOResourceUser.PositionOutput1> {
         public IOResourceUser.PositionOutput1 createFromParcel(Parcel parcel) {
            boolean hasInstance;
            if (parcel.readInt() != 0) {
               hasInstance = true;
            } else {
               hasInstance = false;
            }

            if (!hasInstance) {
               parcel = null;
            }

            return parcel != null ? IOResourceUser.PositionOutput1.INSTANCE : null;
         }

         public IOResourceUser.PositionOutput1[] newArray(int size) {
            return new IOResourceUser.PositionOutput1[size];
         }
      }
   }

   /**
    * Second position-stream consumer, mapped to positionOutput.output2 and otherwise built like
    * PositionOutput1.
    */
   public static final class PositionOutput2 extends IOResourceUser {
      public static final Parcelable.Creator<IOResourceUser.PositionOutput2> CREATOR;
      public static final IOResourceUser.PositionOutput2 INSTANCE;

      static {
         INSTANCE = new IOResourceUser.PositionOutput2();
         CREATOR = new IOResourceUser.PositionOutput2.Creator();
      }

      public PositionOutput2() {
         super((DefaultConstructorMarker)null);
      }

      @Override
      public int getDisplayNameResId() {
         return R.string.device_settings_menu_position_streaming_2;
      }

      public int describeContents() {
         return 0;
      }

      public String toString() {
         return "output2";
      }

      public void writeToParcel(Parcel parcel, int flags) {
         parcel.writeInt(1);
      }

      public static final class Creator implements android.os.Parcelable.Creator<IOResourceUser.PositionOutput2> {
         public IOResourceUser.PositionOutput2 createFromParcel(Parcel parcel) {
            boolean hasInstance;
            if (parcel.readInt() != 0) {
               hasInstance = true;
            } else {
               hasInstance = false;
            }

            if (!hasInstance) {
               parcel = null;
            }

            return parcel != null ? IOResourceUser.PositionOutput2.INSTANCE : null;
         }

         public IOResourceUser.PositionOutput2[] newArray(int size) {
            return new IOResourceUser.PositionOutput2[size];
         }
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
      }

      /**
       * Chooses the slot by instanceof; a null ioResourceUser fails every test and returns null.
       * For the four known subclasses, currentConfiguration and the intermediate object
       * (positionOutput, baseMode or correctionInput) are dereferenced, so they must not be null.
       */
      public final Configuration.IOConfiguration getIOConfiguration(IOResourceUser ioResourceUser, Configuration.Full currentConfiguration) {
         Object configuration;
         if (ioResourceUser instanceof IOResourceUser.PositionOutput1) {
            configuration = currentConfiguration.positionOutput.output1;
         } else if (ioResourceUser instanceof IOResourceUser.PositionOutput2) {
            configuration = currentConfiguration.positionOutput.output2;
         } else if (ioResourceUser instanceof IOResourceUser.CorrectionOutput) {
            configuration = currentConfiguration.baseMode.output;
         } else if (ioResourceUser instanceof IOResourceUser.CorrectionInput) {
            configuration = currentConfiguration.correctionInput.baseCorrections;
         } else {
            configuration = null;
         }

         return (Configuration.IOConfiguration)configuration;
      }

      /**
       * Same dispatch as getIOConfiguration, one level deeper through .settings, so the IO
       * configuration object must also be non-null; unknown subclasses and a null ioResourceUser
       * give null.
       */
      public final Configuration.IOSettings getIOSettings(IOResourceUser ioResourceUser, Configuration.Full currentConfiguration) {
         Object settings;
         if (ioResourceUser instanceof IOResourceUser.PositionOutput1) {
            settings = currentConfiguration.positionOutput.output1.settings;
         } else if (ioResourceUser instanceof IOResourceUser.PositionOutput2) {
            settings = currentConfiguration.positionOutput.output2.settings;
         } else if (ioResourceUser instanceof IOResourceUser.CorrectionOutput) {
            settings = currentConfiguration.baseMode.output.settings;
         } else if (ioResourceUser instanceof IOResourceUser.CorrectionInput) {
            settings = currentConfiguration.correctionInput.baseCorrections.settings;
         } else {
            settings = null;
         }

         return (Configuration.IOSettings)settings;
      }
   }
}
