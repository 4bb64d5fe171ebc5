/*
 * Stand-in for the Mapbox Maps SDK 9.x CompassView (com.mapbox.mapboxsdk.maps.widgets; named
 * CompassWidget by the app's code; the SDK's AAR is off the class path): an image turned against
 * the map's bearing. With fading on, it hides while the map faces north.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class CompassWidget extends ImageView {
    public boolean fadeEnabled = true;
    private Drawable compassImage;

    public CompassWidget(Context context) {
        super(context);
    }

    public Drawable getCompassImage() {
        return compassImage;
    }

    public void setCompassImage(Drawable image) {
        compassImage = image;
        setImageDrawable(image);
    }

    /**
     * update: turns the image to show the bearing (degrees clockwise from north).
     */
    public void c(double bearing) {
        setRotation((float) -bearing);
        double normalized = (bearing % 360.0 + 360.0) % 360.0;
        boolean facingNorth = normalized < 1.0 || normalized > 359.0;
        setVisibility(isEnabled() && !(fadeEnabled && facingNorth) ? VISIBLE : INVISIBLE);
    }

    /**
     * Stops a running fade of the image.
     */
    public void resetAnimation() {
        animate().cancel();
        clearAnimation();
    }
}
