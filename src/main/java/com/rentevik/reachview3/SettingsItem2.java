/*
 * Defines a closed set of settings menu entries. Each gives a title string resource, a route and
 * an optional query, and each can travel through an Android Parcel. Nine entries are stateless
 * singletons: they write a single int 1 as a presence marker and read back their shared INSTANCE
 * when that int is non-zero. Two updater entries carry strings instead. UpdaterPanelItem keeps a
 * label next to a fixed route, and UpdaterRouteItem keeps both label and route, writing and
 * reading them in the same order.
 */
package com.rentevik.reachview3;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SettingsItem2 implements Parcelable, SettingsItemSpec {

    public SettingsItem2() {
    }

    /**
     * Every subclass calls this constructor with null. The marker is not stored, so both
     * constructors build the same empty base.
     */
    public SettingsItem2(ConstructorMarker marker) {
    }

    /**
     * Entry for the device and hotspot name settings. It shares the control-panel route with
     * FirmwareItem and is told apart only by the query settings=name.
     */
    public static final class DeviceNameItem extends SettingsItem2 {
        public static final DeviceNameItem INSTANCE = new DeviceNameItem();
        /**
         * Android's Parcelable contract requires a public static CREATOR field, which the
         * framework finds by reflection when unparceling.
         */
        public static final Creator<DeviceNameItem> CREATOR = new DeviceNameItemCreator();

        /**
         * The constructor is public, so other instances can exist beside INSTANCE. Unparceling,
         * however, always returns INSTANCE, so identity checks against INSTANCE hold only for the
         * shared object or for parcel round trips.
         */
        public DeviceNameItem() {
            super(null);
        }

        public static final class DeviceNameItemCreator implements Creator<DeviceNameItem> {
            @Override
            public DeviceNameItem createFromParcel(Parcel parcel) {
                // Reads the marker written by writeToParcel. A 1 maps to the shared INSTANCE,
                // while a 0 read here yields null instead of an item.
                return parcel.readInt() != 0 ? DeviceNameItem.INSTANCE : null;
            }

            @Override
            public DeviceNameItem[] newArray(int size) {
                // The returned array holds only nulls; the Parcel machinery fills it element by
                // element.
                return new DeviceNameItem[size];
            }
        }

        @Override
        public int getTitleRes() {
            return R.string.general_settings_device_and_hotspot_name;
        }

        @Override
        public String getRoute() {
            return "control-panel";
        }

        @Override
        public String getQuery() {
            return "settings=name";
        }

        @Override
        public int describeContents() {
            // Returns 0 because the entry writes no file descriptors into the parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The marker int is the only payload because the singleton has no fields to save; it
            // must stay in step with the readInt in the creator.
            parcel.writeInt(1);
        }
    }

    /**
     * Entry for firmware updates. It uses the same control-panel route as DeviceNameItem and is
     * told apart by the query settings=fw.
     */
    public static final class FirmwareItem extends SettingsItem2 {
        public static final FirmwareItem INSTANCE = new FirmwareItem();
        public static final Creator<FirmwareItem> CREATOR = new FirmwareItemCreator();

        public FirmwareItem() {
            super(null);
        }

        public static final class FirmwareItemCreator implements Creator<FirmwareItem> {
            @Override
            public FirmwareItem createFromParcel(Parcel parcel) {
                // The same marker scheme as DeviceNameItem: a non-zero int restores the shared
                // INSTANCE and a zero gives null.
                return parcel.readInt() != 0 ? FirmwareItem.INSTANCE : null;
            }

            @Override
            public FirmwareItem[] newArray(int size) {
                return new FirmwareItem[size];
            }
        }

        @Override
        public int getTitleRes() {
            return R.string.general_settings_firmware_updates;
        }

        @Override
        public String getRoute() {
            return "control-panel";
        }

        @Override
        public String getQuery() {
            return "settings=fw";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }
    }

    /**
     * Entry for base mode. Its query is null, so the base-mode route alone selects the screen.
     */
    public static final class BaseModeItem extends SettingsItem2 {
        public static final BaseModeItem INSTANCE = new BaseModeItem();
        public static final Creator<BaseModeItem> CREATOR = new BaseModeItemCreator();

        public BaseModeItem() {
            super(null);
        }

        public static final class BaseModeItemCreator implements Creator<BaseModeItem> {
            @Override
            public BaseModeItem createFromParcel(Parcel parcel) {
                // A non-zero marker restores INSTANCE; a zero returns null.
                return parcel.readInt() != 0 ? BaseModeItem.INSTANCE : null;
            }

            @Override
            public BaseModeItem[] newArray(int size) {
                return new BaseModeItem[size];
            }
        }

        @Override
        public int getTitleRes() {
            return R.string.device_settings_menu_base_mode;
        }

        @Override
        public String getRoute() {
            return "base-mode";
        }

        @Override
        public String getQuery() {
            return null;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }
    }

    /**
     * Entry for logging. Its title comes from R.string.open_logging, and it has the route logging
     * with no query.
     */
    public static final class LoggingItem extends SettingsItem2 {
        public static final LoggingItem INSTANCE = new LoggingItem();
        public static final Creator<LoggingItem> CREATOR = new LoggingItemCreator();

        public LoggingItem() {
            super(null);
        }

        public static final class LoggingItemCreator implements Creator<LoggingItem> {
            @Override
            public LoggingItem createFromParcel(Parcel parcel) {
                // A non-zero marker restores INSTANCE; a zero returns null.
                return parcel.readInt() != 0 ? LoggingItem.INSTANCE : null;
            }

            @Override
            public LoggingItem[] newArray(int size) {
                return new LoggingItem[size];
            }
        }

        @Override
        public int getTitleRes() {
            return R.string.open_logging;
        }

        @Override
        public String getRoute() {
            return "logging";
        }

        @Override
        public String getQuery() {
            return null;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }
    }

    /**
     * Entry for camera control, on the camera route with no query.
     */
    public static final class CameraItem extends SettingsItem2 {
        public static final CameraItem INSTANCE = new CameraItem();
        public static final Creator<CameraItem> CREATOR = new CameraItemCreator();

        public CameraItem() {
            super(null);
        }

        public static final class CameraItemCreator implements Creator<CameraItem> {
            @Override
            public CameraItem createFromParcel(Parcel parcel) {
                // A non-zero marker restores INSTANCE; a zero returns null.
                return parcel.readInt() != 0 ? CameraItem.INSTANCE : null;
            }

            @Override
            public CameraItem[] newArray(int size) {
                return new CameraItem[size];
            }
        }

        @Override
        public int getTitleRes() {
            return R.string.device_settings_menu_camera_control;
        }

        @Override
        public String getRoute() {
            return "camera";
        }

        @Override
        public String getQuery() {
            return null;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }
    }

    /**
     * Entry for GNSS settings. Its route is rtk-settings, not a name derived from the class, and
     * it has no query.
     */
    public static final class GnssItem extends SettingsItem2 {
        public static final GnssItem INSTANCE = new GnssItem();
        public static final Creator<GnssItem> CREATOR = new GnssItemCreator();

        public GnssItem() {
            super(null);
        }

        public static final class GnssItemCreator implements Creator<GnssItem> {
            @Override
            public GnssItem createFromParcel(Parcel parcel) {
                // A non-zero marker restores INSTANCE; a zero returns null.
                return parcel.readInt() != 0 ? GnssItem.INSTANCE : null;
            }

            @Override
            public GnssItem[] newArray(int size) {
                return new GnssItem[size];
            }
        }

        @Override
        public int getTitleRes() {
            return R.string.device_settings_menu_gnss;
        }

        @Override
        public String getRoute() {
            return "rtk-settings";
        }

        @Override
        public String getQuery() {
            return null;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }
    }

    /**
     * Entry for Bluetooth settings, on the bluetooth route with no query.
     */
    public static final class BluetoothItem extends SettingsItem2 {
        public static final BluetoothItem INSTANCE = new BluetoothItem();
        public static final Creator<BluetoothItem> CREATOR = new BluetoothItemCreator();

        public BluetoothItem() {
            super(null);
        }

        public static final class BluetoothItemCreator implements Creator<BluetoothItem> {
            @Override
            public BluetoothItem createFromParcel(Parcel parcel) {
                // A non-zero marker restores INSTANCE; a zero returns null.
                return parcel.readInt() != 0 ? BluetoothItem.INSTANCE : null;
            }

            @Override
            public BluetoothItem[] newArray(int size) {
                return new BluetoothItem[size];
            }
        }

        @Override
        public int getTitleRes() {
            return R.string.device_settings_menu_bluetooth;
        }

        @Override
        public String getRoute() {
            return "bluetooth";
        }

        @Override
        public String getQuery() {
            return null;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }
    }

    /**
     * Entry for mobile data. Its route is modem and it has no query.
     */
    public static final class MobileDataItem extends SettingsItem2 {
        public static final MobileDataItem INSTANCE = new MobileDataItem();
        public static final Creator<MobileDataItem> CREATOR = new MobileDataItemCreator();

        public MobileDataItem() {
            super(null);
        }

        public static final class MobileDataItemCreator implements Creator<MobileDataItem> {
            @Override
            public MobileDataItem createFromParcel(Parcel parcel) {
                // A non-zero marker restores INSTANCE; a zero returns null.
                return parcel.readInt() != 0 ? MobileDataItem.INSTANCE : null;
            }

            @Override
            public MobileDataItem[] newArray(int size) {
                return new MobileDataItem[size];
            }
        }

        @Override
        public int getTitleRes() {
            return R.string.device_settings_menu_mobile_data;
        }

        @Override
        public String getRoute() {
            return "modem";
        }

        @Override
        public String getQuery() {
            return null;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }
    }

    /**
     * Entry for Wi-Fi settings. The route is spelled wi-fi with a hyphen, and there is no query.
     */
    public static final class WiFiItem extends SettingsItem2 {
        public static final WiFiItem INSTANCE = new WiFiItem();
        public static final Creator<WiFiItem> CREATOR = new WiFiItemCreator();

        public WiFiItem() {
            super(null);
        }

        public static final class WiFiItemCreator implements Creator<WiFiItem> {
            @Override
            public WiFiItem createFromParcel(Parcel parcel) {
                // A non-zero marker restores INSTANCE; a zero returns null.
                return parcel.readInt() != 0 ? WiFiItem.INSTANCE : null;
            }

            @Override
            public WiFiItem[] newArray(int size) {
                return new WiFiItem[size];
            }
        }

        @Override
        public int getTitleRes() {
            return R.string.device_settings_menu_wifi;
        }

        @Override
        public String getRoute() {
            return "wi-fi";
        }

        @Override
        public String getQuery() {
            return null;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }
    }

    /**
     * Updater entry with no shared INSTANCE, since each one carries its own label. The route is
     * the fixed updater_panel, written with an underscore, unlike the hyphenated routes above.
     */
    public static final class UpdaterPanelItem extends SettingsItem2 {
        public static final Creator<UpdaterPanelItem> CREATOR = new UpdaterPanelItemCreator();
        public final String label;

        public UpdaterPanelItem(String label) {
            super(null);
            this.label = label;
        }

        public static final class UpdaterPanelItemCreator implements Creator<UpdaterPanelItem> {
            @Override
            public UpdaterPanelItem createFromParcel(Parcel parcel) {
                // Reads back the single string written by writeToParcel. A null label written into
                // the parcel comes back as null.
                return new UpdaterPanelItem(parcel.readString());
            }

            @Override
            public UpdaterPanelItem[] newArray(int size) {
                return new UpdaterPanelItem[size];
            }
        }

        @Override
        public int getTitleRes() {
            return R.string.device_settings_menu_updater;
        }

        @Override
        public String getRoute() {
            return "updater_panel";
        }

        @Override
        public String getQuery() {
            return null;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The label is the only state written, so the creator must read exactly one string.
            parcel.writeString(label);
        }
    }

    /**
     * Updater entry whose route comes from a field rather than a constant. It shares its title
     * resource with UpdaterPanelItem.
     */
    public static final class UpdaterRouteItem extends SettingsItem2 {
        public static final Creator<UpdaterRouteItem> CREATOR = new UpdaterRouteItemCreator();
        public final String label;
        public final String route;

        public UpdaterRouteItem(String label, String route) {
            super(null);
            this.label = label;
            this.route = route;
        }

        public static final class UpdaterRouteItemCreator implements Creator<UpdaterRouteItem> {
            @Override
            public UpdaterRouteItem createFromParcel(Parcel parcel) {
                // Java evaluates arguments left to right, so the first readString becomes the
                // label and the second the route, matching the write order in writeToParcel.
                return new UpdaterRouteItem(parcel.readString(), parcel.readString());
            }

            @Override
            public UpdaterRouteItem[] newArray(int size) {
                return new UpdaterRouteItem[size];
            }
        }

        /**
         * When bit 2 of flags is set, the route argument is replaced by an empty string. For
         * example, flags 2 or 3 store "", while flags 0 or 1 keep the given route.
         */
        public UpdaterRouteItem(String label, String route, int flags) {
            super(null);
            this.label = label;
            this.route = (flags & 2) != 0 ? "" : route;
        }

        @Override
        public int getTitleRes() {
            return R.string.device_settings_menu_updater;
        }

        @Override
        public String getRoute() {
            // The result can be empty through the flags constructor, or null if a null route went
            // through a parcel.
            return route;
        }

        @Override
        public String getQuery() {
            return null;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(label);
            // The route is written after the label; swapping these two lines would swap the fields
            // when the creator reads them back.
            parcel.writeString(route);
        }
    }
}
