/*
 * Builds the rows of the device settings screens. Each row holds an icon resource, a title
 * resource, whether it shows a status, whether it is visible, and a status that may not be derived
 * yet. The nested MenuFactory turns a device type, a full configuration and a device status into
 * ordered row lists, taking each status from the matching sub-status or configuration section. A
 * status that can be derived becomes a loaded Result, where Failure carries a string resource id
 * and Success carries literal text. A missing source yields NoneOption.NONE instead.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOType;
import com.rentevik.reachview3.entities.device.status.BluetoothStatus;
import com.rentevik.reachview3.entities.device.status.DeviceSettingsStatus;
import com.rentevik.reachview3.entities.device.status.ModemState;
import com.rentevik.reachview3.entities.device.status.ModemStatus;
import com.rentevik.reachview3.entities.device.status.WifiMode;
import com.rentevik.reachview3.entities.device.status.WifiStatus;

import java.util.ArrayList;

public abstract class DeviceSettingsMenuItem {

    /**
     * Shared stateless factory whose methods read only their arguments.
     */
    public static final DeviceSettingsMenuItem.MenuFactory factory = new DeviceSettingsMenuItem.MenuFactory((DefaultConstructorMarker)null);
    public static final int[] indices = new int[]{0, 1, 2, 3, 4, 5};

    public final int iconRes;
    public final int titleRes;
    public final boolean hasStatus;
    /**
     * isVisible and statusText are the only non-final fields, so a row's visibility and status can
     * change after construction.
     */
    public boolean isVisible;
    /**
     * NoneOption.NONE means no status has been derived, as distinct from a loaded value.
     */
    public Loadable<? extends Result<Integer, String>> statusText;

    /**
     * Stores every argument as given; the marker argument is not read.
     */
    public DeviceSettingsMenuItem(int iconRes, int titleRes, boolean hasStatus, boolean isVisible, Loadable statusText, DefaultConstructorMarker marker) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.hasStatus = hasStatus;
        this.isVisible = isVisible;
        this.statusText = statusText;
    }

    // Arguments whose bit is set in mask fall back to their default values
    public DeviceSettingsMenuItem(int iconRes, int titleRes, boolean hasStatus, boolean isVisible, Loadable statusText, int mask) {
        // Bits of mask replace arguments with defaults: 16 sets the status to NoneOption.NONE, 4
        // forces hasStatus false and 8 forces isVisible false. No bit affects iconRes or titleRes,
        // so they are always taken as passed. For example, mask 20 is 16 plus 4, giving no status
        // and hasStatus false.
        Loadable status = (mask & 16) != 0 ? NoneOption.NONE : statusText;
        boolean withStatus = (mask & 4) != 0 ? false : hasStatus;
        boolean visible = (mask & 8) != 0 ? false : isVisible;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.hasStatus = withStatus;
        this.isVisible = visible;
        this.statusText = status;
    }

    /**
     * Mask 20 turns the null status into NoneOption.NONE and keeps hasStatus false.
     */
    public static final class GeneralMenuItem extends DeviceSettingsMenuItem {
        public GeneralMenuItem() {
            super(R.drawable.ic_settings_general, R.string.device_settings_menu_general, false, true, null, 20);
        }
    }

    /**
     * Passes statusText through with hasStatus true; the Wi-Fi and Bluetooth rows below do the
     * same.
     */
    public static final class MobileDataMenuItem extends DeviceSettingsMenuItem {
        public MobileDataMenuItem(Loadable<? extends Result<Integer, String>> statusText) {
            super(R.drawable.ic_settings_mobile_data, R.string.device_settings_menu_mobile_data, true, true, statusText, null);
        }
    }

    public static final class WifiMenuItem extends DeviceSettingsMenuItem {
        public WifiMenuItem(Loadable<? extends Result<Integer, String>> statusText) {
            super(R.drawable.ic_settings_wifi, R.string.device_settings_menu_wifi, true, true, statusText, null);
        }
    }

    public static final class BluetoothMenuItem extends DeviceSettingsMenuItem {
        public BluetoothMenuItem(Loadable<? extends Result<Integer, String>> statusText) {
            super(R.drawable.ic_settings_bluetooth, R.string.device_settings_menu_bluetooth, true, true, statusText, null);
        }
    }

    /**
     * Mask 4 only forces hasStatus false, so the given statusText is kept on the row.
     */
    public static final class SoundsMenuItem extends DeviceSettingsMenuItem {
        public SoundsMenuItem(Loadable<? extends Result<Integer, String>> statusText) {
            super(R.drawable.ic_settings_sounds, R.string.device_settings_menu_sounds, false, true, statusText, 4);
        }
    }

    /**
     * Mask 16 replaces the null status with NoneOption.NONE while hasStatus stays true, the same
     * as for the base mode row.
     */
    public static final class GnssMenuItem extends DeviceSettingsMenuItem {
        public GnssMenuItem() {
            super(R.drawable.ic_settings_gnss, R.string.device_settings_menu_gnss, true, true, null, 16);
        }
    }

    /**
     * As with the sounds row, mask 4 keeps the given status but sets hasStatus false; the three
     * rows below follow the same pattern.
     */
    public static final class CorrectionInputMenuItem extends DeviceSettingsMenuItem {
        public CorrectionInputMenuItem(Loadable<? extends Result<Integer, String>> statusText) {
            super(R.drawable.ic_settings_correction_input, R.string.device_settings_menu_correction_input, false, true, statusText, 4);
        }
    }

    public static final class CorrectionOutputMenuItem extends DeviceSettingsMenuItem {
        public CorrectionOutputMenuItem(Loadable<? extends Result<Integer, String>> statusText) {
            super(R.drawable.ic_settings_correction_output, R.string.device_settings_menu_correction_output, false, true, statusText, 4);
        }
    }

    public static final class PositionStreaming1MenuItem extends DeviceSettingsMenuItem {
        public PositionStreaming1MenuItem(Loadable<? extends Result<Integer, String>> statusText) {
            super(R.drawable.ic_settings_position_streaming_1, R.string.device_settings_menu_position_streaming_1, false, true, statusText, 4);
        }
    }

    public static final class PositionStreaming2MenuItem extends DeviceSettingsMenuItem {
        public PositionStreaming2MenuItem(Loadable<? extends Result<Integer, String>> statusText) {
            super(R.drawable.ic_settings_position_streaming_2, R.string.device_settings_menu_position_streaming_2, false, true, statusText, 4);
        }
    }

    public static final class BaseModeMenuItem extends DeviceSettingsMenuItem {
        public BaseModeMenuItem() {
            super(R.drawable.ic_settings_base_mode, R.string.device_settings_menu_base_mode, true, true, null, 16);
        }
    }

    /**
     * Mask 20 gives NoneOption.NONE as status and hasStatus false, like the general row.
     */
    public static final class CameraControlMenuItem extends DeviceSettingsMenuItem {
        public CameraControlMenuItem() {
            super(R.drawable.ic_settings_camera_control, R.string.device_settings_menu_camera_control, false, true, null, 20);
        }
    }

    public static final class MenuFactory {
        public MenuFactory(DefaultConstructorMarker marker) {
        }

        /**
         * Maps a Bluetooth status to a row status. A known enabled flag becomes the on or off
         * string resource, an unknown flag becomes literal empty text, and a null status becomes
         * NoneOption.NONE.
         */
        public final Loadable<Result<Integer, String>> bluetoothStatusText(BluetoothStatus status) {
            Loadable result;
            if (status != null) {
                Result statusData;
                Boolean isEnabled = status.isEnabled;
                // isEnabled is a boxed Boolean, so it is checked for null before unboxing to avoid
                // a NullPointerException.
                if (isEnabled != null) {
                    Integer stateText = status.isEnabled.booleanValue() ? R.string.device_settings_status_on
                            : R.string.device_settings_status_off;
                    statusData = new Result.Failure<>(stateText);
                } else {
                    // Literal text rather than a resource id, so the row gets a loaded but blank
                    // status.
                    statusData = new Result.Success<>("");
                }

                result = new LoadedValue<>(statusData);
            } else {
                result = NoneOption.NONE;
            }

            return result;
        }

        /**
         * Returns the top-level settings rows. REACH_RS2 gets five rows in the order general,
         * mobile data, Wi-Fi, Bluetooth, sounds. Every other type, null included, gets general,
         * Wi-Fi and Bluetooth. A null status leaves the mobile data, Wi-Fi and Bluetooth rows at
         * NoneOption.NONE.
         */
        public final ArrayList<DeviceSettingsMenuItem> buildMenu(DeviceType deviceType, Configuration.Full configuration, DeviceSettingsStatus status) {
            ArrayList menu;
            if (deviceType == DeviceType.REACH_RS2) {
                ModemStatus modemStatus = status != null ? status.modemStatus : null;
                ModemState state;
                Loadable mobileDataStatus;
                // The modem state is captured inside the condition so the on/off choice reads it
                // once. Only CONNECTED counts as on; any other non-null state counts as off.
                if (modemStatus != null && (state = modemStatus.state) != null) {
                    Integer stateText = state == ModemState.CONNECTED ? R.string.device_settings_status_on
                            : R.string.device_settings_status_off;
                    mobileDataStatus = new LoadedValue<>(new Result.Failure<>(stateText));
                } else {
                    mobileDataStatus = NoneOption.NONE;
                }

                Loadable soundStatus;
                // Once a configuration exists, the sound row always has a loaded status, and a
                // missing sound section counts as off, like a muted one. For example, a sound
                // section with isMuted false gives on, and a null sound section gives off.
                if (configuration != null) {
                    Configuration.Sound sound = configuration.sound;
                    Integer soundText = sound != null && !sound.isMuted ? R.string.device_settings_status_on
                            : R.string.device_settings_status_off;
                    soundStatus = new LoadedValue<>(new Result.Failure<>(soundText));
                } else {
                    soundStatus = NoneOption.NONE;
                }

                menu = Collections_jvmKt.arrayListOf(new DeviceSettingsMenuItem[]{(DeviceSettingsMenuItem)(new GeneralMenuItem())
                        , (DeviceSettingsMenuItem)(new MobileDataMenuItem(mobileDataStatus))
                        , (DeviceSettingsMenuItem)(new WifiMenuItem(this.wifiStatusText(status != null ? status.wifiStatus : null)))
                        , (DeviceSettingsMenuItem)(new BluetoothMenuItem(this.bluetoothStatusText(status != null ? status.bluetoothStatus : null)))
                        , (DeviceSettingsMenuItem)(new SoundsMenuItem(soundStatus))});
            } else {
                menu = Collections_jvmKt.arrayListOf(new DeviceSettingsMenuItem[]{(DeviceSettingsMenuItem)(new GeneralMenuItem())
                        , (DeviceSettingsMenuItem)(new WifiMenuItem(this.wifiStatusText(status != null ? status.wifiStatus : null)))
                        , (DeviceSettingsMenuItem)(new BluetoothMenuItem(this.bluetoothStatusText(status != null ? status.bluetoothStatus : null)))});
            }

            return menu;
        }

        /**
         * Returns the six input/output rows: GNSS and base mode with no derived status, and four
         * rows whose status is the display name of a configured IO type. The four read, in turn,
         * the correction input base corrections, the base mode output, position output 1 and
         * position output 2. With a null configuration, all four get NoneOption.NONE.
         */
        public final ArrayList<DeviceSettingsMenuItem> buildIoMenu(Configuration.Full configuration) {
            Loadable correctionInputStatus;
            if (configuration != null) {
                // The nested sections are read without null checks, so a non-null configuration
                // must carry all of them. A type name for which fromTypeName gives null shows as
                // off.
                IOType ioType = IOType.Companion.fromTypeName(configuration.correctionInput.baseCorrections.ioType);
                Integer typeText = ioType != null ? ioType.getDisplayNameResId() : R.string.device_settings_status_off;
                correctionInputStatus = new LoadedValue<>(new Result.Failure<>(typeText));
            } else {
                correctionInputStatus = NoneOption.NONE;
            }

            Loadable correctionOutputStatus;
            if (configuration != null) {
                IOType ioType = IOType.Companion.fromTypeName(configuration.baseMode.output.ioType);
                Integer typeText = ioType != null ? ioType.getDisplayNameResId() : R.string.device_settings_status_off;
                correctionOutputStatus = new LoadedValue<>(new Result.Failure<>(typeText));
            } else {
                correctionOutputStatus = NoneOption.NONE;
            }

            Loadable positionStreaming1Status;
            if (configuration != null) {
                IOType ioType = IOType.Companion.fromTypeName(configuration.positionOutput.output1.ioType);
                Integer typeText = ioType != null ? ioType.getDisplayNameResId() : R.string.device_settings_status_off;
                positionStreaming1Status = new LoadedValue<>(new Result.Failure<>(typeText));
            } else {
                positionStreaming1Status = NoneOption.NONE;
            }

            Loadable positionStreaming2Status;
            if (configuration != null) {
                IOType ioType = IOType.Companion.fromTypeName(configuration.positionOutput.output2.ioType);
                Integer typeText = ioType != null ? ioType.getDisplayNameResId() : R.string.device_settings_status_off;
                positionStreaming2Status = new LoadedValue<>(new Result.Failure<>(typeText));
            } else {
                positionStreaming2Status = NoneOption.NONE;
            }

            // GNSS comes first and base mode last, with the four IO rows in between in the order
            // computed above.
            return Collections_jvmKt.arrayListOf(new DeviceSettingsMenuItem[]{(DeviceSettingsMenuItem)(new GnssMenuItem())
                    , (DeviceSettingsMenuItem)(new CorrectionInputMenuItem(correctionInputStatus))
                    , (DeviceSettingsMenuItem)(new CorrectionOutputMenuItem(correctionOutputStatus))
                    , (DeviceSettingsMenuItem)(new PositionStreaming1MenuItem(positionStreaming1Status))
                    , (DeviceSettingsMenuItem)(new PositionStreaming2MenuItem(positionStreaming2Status))
                    , (DeviceSettingsMenuItem)(new BaseModeMenuItem())});
        }

        /**
         * Maps a Wi-Fi status to a row status by the ordinal of its mode; a null status gives
         * NoneOption.NONE.
         */
        public final Loadable<Result<Integer, String>> wifiStatusText(WifiStatus status) {
            Loadable result;
            if (status != null) {
                WifiMode mode = status.mode;
                Result statusData;
                modeText: {
                    if (mode != null) {
                        // The choice depends on the enum's declaration order: ordinal 0 shows the
                        // off resource, 1 shows the network name as literal text, and 2 shows the
                        // hotspot name resource. A null mode or any other ordinal falls out of the
                        // block to literal empty text.
                        int ordinal = mode.ordinal();
                        if (ordinal == 0) {
                            statusData = new Result.Failure<>(R.string.device_settings_status_off);
                            break modeText;
                        }

                        if (ordinal == 1) {
                            // networkName is dereferenced directly, so in this mode it must be
                            // non-null.
                            statusData = new Result.Success<>(status.networkName.name);
                            break modeText;
                        }

                        if (ordinal == 2) {
                            statusData = new Result.Failure<>(R.string.general_settings_device_hotspot_name);
                            break modeText;
                        }
                    }

                    statusData = new Result.Success<>("");
                }

                result = new LoadedValue<>(statusData);
            } else {
                result = NoneOption.NONE;
            }

            return result;
        }
    }
}
