/*
 * Stand-in for the Mapbox Maps SDK 9.x com.mapbox.mapboxsdk.camera.CameraPosition (the SDK's AAR is
 * off the class path): where the camera looks. In a position handed to a camera update, a null
 * target or padding and a value of -1 for zoom, tilt or bearing mean "keep the current one".
 */
package com.mapbox.mapboxsdk.camera;

import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.Arrays;

public final class CameraPosition implements Parcelable {
    public static final Parcelable.Creator<CameraPosition> CREATOR = new Parcelable.Creator<CameraPosition>() {
        @Override
        public CameraPosition createFromParcel(Parcel in) {
            double bearing = in.readDouble();
            LatLng target = null;
            // Unlike the SDK, which parcels the target as a LatLng object, this stub writes a 1 or
            // 0 presence flag and then latitude and longitude as plain doubles, so its parcels do
            // not match the SDK's layout.
            if (in.readInt() != 0) {
                double latitude = in.readDouble();
                target = new LatLng(latitude, in.readDouble());
            }
            double tilt = in.readDouble();
            double zoom = in.readDouble();
            double[] padding = null;
            int paddingSize = in.readInt();
            if (paddingSize > 0) {
                padding = new double[paddingSize];
                for (int i = 0; i < paddingSize; i++) {
                    padding[i] = in.readDouble();
                }
            }
            return new CameraPosition(target, zoom, tilt, bearing, padding);
        }

        @Override
        public CameraPosition[] newArray(int size) {
            return new CameraPosition[size];
        }
    };

    public final LatLng target;
    public final double zoom;
    public final double tilt;
    public final double bearing;
    /**
     * Left, top, right, bottom, in pixels.
     */
    public final double[] padding;

    public CameraPosition(LatLng target, double zoom, double tilt, double bearing, double[] padding) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
        this.padding = padding;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(bearing);
        if (target != null) {
            out.writeInt(1);
            out.writeDouble(target.latitude);
            out.writeDouble(target.longitude);
        } else {
            out.writeInt(0);
        }
        out.writeDouble(tilt);
        out.writeDouble(zoom);
        if (padding != null) {
            out.writeInt(padding.length);
            for (double value : padding) {
                out.writeDouble(value);
            }
        } else {
            out.writeInt(0);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CameraPosition other = (CameraPosition) o;
        if (target != null ? !target.equals(other.target) : other.target != null) {
            return false;
        }
        return zoom == other.zoom && tilt == other.tilt && bearing == other.bearing
                && Arrays.equals(padding, other.padding);
    }

    @Override
    public int hashCode() {
        int result = target != null ? target.hashCode() : 0;
        long bits = Double.doubleToLongBits(zoom) ^ 31 * Double.doubleToLongBits(tilt) ^ 961 * Double.doubleToLongBits(bearing);
        result = 31 * result + (int) (bits ^ (bits >>> 32));
        return 31 * result + Arrays.hashCode(padding);
    }

    @Override
    public String toString() {
        return "Target: " + target + ", Zoom:" + zoom + ", Bearing:" + bearing + ", Tilt:" + tilt
                + ", Padding:" + Arrays.toString(padding);
    }
}
