/*
 * Creates and configures the logo, compass and attribution views that the MapView supplies, driven
 * by an options object of type wu2. Each init method marks its widget initialized, fetches its
 * view from the map view, and applies visibility, gravity, margins and, for the logo, a tint
 * color. It falls back to dimension and color resources when the options leave a value unset. The
 * set...Enabled methods call the matching init with mapView.l the first time a widget is enabled.
 * Every setter leaves a widget untouched while its view is null, and margins go through
 * applyMargins, which records them in a per-widget array.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mapbox.mapboxsdk.maps.MapView;

/**
 * Manages the logo, compass and attribution widgets placed on the map
 */
public final class MapWidgetsManager {
    public final float margin;

    public final fu2 settings;

    public final PointSource parent;

    /**
     * Stores the margins of each widget
     */
    public final int compassMargins[] = new int[4];
    /**
     * Each margin array holds left, top, right and bottom at indexes 0 to 3, and within this class
     * only applyMargins writes to them.
     */
    public final int logoMargins[] = new int[4];
    public final int attributionMargins[] = new int[4];

    public boolean compassEnabled = true;

    /**
     * Current orientation of compass
     */
    public double bearing;

    public boolean logoEnabled = true;

    public boolean attributionEnabled = true;

    public boolean zoomControlsEnabled = true;

    public boolean rotateGesturesEnabled = true;

    public boolean tiltGesturesEnabled = true;

    public boolean zoomGesturesEnabled = true;

    public boolean scrollGesturesEnabled = true;

    public boolean horizontalGesturesEnabled = true;

    public boolean compassFadeEnabled = true;

    public boolean fadeEnabled = true;

    public boolean textureEnabled = true;

    public boolean locationEnabled = true;

    public float scale = 1f;

    public boolean attributionDialogEnabled = true;

    public boolean doubleTapEnabled = true;
    public boolean scaleAnimationEnabled = true;
    public boolean rotateAnimationEnabled = true;
    public boolean flingAnimationEnabled = true;
    public boolean increaseRotateThreshold = true;
    public boolean disableRotateWhenScaling = true;
    public boolean increaseScaleThreshold = true;
    public boolean quickZoomEnabled = true;
    public float zoomRate = 1.0f;
    public boolean deselectMarkersOnTap = true;

    public final MapView mapView;

    public CompassWidget compassView;

    /**
     * Logo image view on the template
     */
    public ImageView logoView;

    /**
     * Attribution image view on the template
     */
    public ImageView attributionView;

    public boolean compassInitialized = false;
    public boolean logoInitialized = false;
    public boolean attributionInitialized = false;

    public PointF anchorPoint;

    public MapWidgetsManager(PointSource contextView, fu2 mapSettings,
            float pixelRatio, MapView mapViewContainer) {
        parent = contextView;
        settings = mapSettings;
        margin = pixelRatio;
        mapView = mapViewContainer;
    }

    public float getHeight() {
        return parent.b.getHeight();
    }

    public float getWidth() {
        return parent.b.getWidth();
    }

    public final void initLogo(Context context, wu2 options) {
        // Must be set before setLogoEnabled runs. That method calls initLogo again while
        // logoInitialized is false and enabled is true, which would recurse without end.
        logoInitialized = true;
        logoView = mapView.c();
        setLogoEnabled(options.p);
        setLogoGravity(options.q);
        int[] margins = options.r;
        if (margins != null) {
            setLogoMargins(margins[0], margins[1], margins[2], margins[3]);
        } else {
            Resources resources = context.getResources();
            // The (int) cast drops any fraction of the pixel size; for example, 10.5 px becomes
            // 10.
            int mapboxFourDp = (int) (resources.getDimension(DimenResources.mapbox_four_dp));
            int mapboxNinetyTwoDp = (int) (resources.getDimension(DimenResources.mapbox_ninety_two_dp));
            // Without configured margins, the logo gets the mapbox_ninety_two_dp dimension on the
            // left and mapbox_four_dp on the other three sides.
            setLogoMargins(mapboxNinetyTwoDp, mapboxFourDp, mapboxFourDp, mapboxFourDp);
        }

        int logoColor = options.o;
        // If no logo color provided, use color primary
        if (logoColor == -1) {
            try {
                TypedValue typedValue = new TypedValue();
                Resources.Theme theme = context.getTheme();
                // getIdentifier returns 0 when no colorPrimary attribute exists. resolveAttribute
                // then finds nothing, typedValue.data keeps its initial 0, and setLogoColor
                // replaces that zero-alpha value with mapbox_blue.
                int resId = context.getResources().getIdentifier(
                        "colorPrimary", "attr", context.getPackageName());
                theme.resolveAttribute(resId, typedValue, true);
                logoColor = typedValue.data;
            } catch (Exception exception) {
                int defaultColorId = at2.mapbox_blue;
                // The themed getColor overload exists only from API 23 (M). Older versions use the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    logoColor = context.getResources().getColor(defaultColorId, context.getTheme());
                } else {
                    logoColor = context.getResources().getColor(defaultColorId);
                }
            }
        }
        setLogoColor(logoColor);
    }

    public final void initCompass(wu2 options, Resources resources) {
        // Set first for the same reason as in initLogo: setCompassEnabled would otherwise call
        // initCompass again.
        compassInitialized = true;
        compassView = mapView.d();

        setCompassEnabled(options.g);

        int gravity = options.i;
        final View compass = compassView;
        // Updates layout gravity of the compass
        if (compass != null) {
            FrameLayout.LayoutParams layoutParams
                    = (FrameLayout.LayoutParams) compass.getLayoutParams();
            layoutParams.gravity = gravity;
            compass.setLayoutParams(layoutParams);
        }
        // Updates margins according to the user settings.
        int[] compassMargins = options.j;
        if (compassMargins != null) {
            setCompassMargins(compassMargins[0], compassMargins[1],
                    compassMargins[2], compassMargins[3]);
        } else {
            int mapboxFourDp = (int) (resources.getDimension(DimenResources.mapbox_four_dp));
            setCompassMargins(mapboxFourDp, mapboxFourDp, mapboxFourDp, mapboxFourDp);
        }
        boolean compassFadesWhenFacingNorth = options.h;
        if (compassView != null) {
            compassView.fadeEnabled = compassFadesWhenFacingNorth;
        }
        // Falls back to the default compass icon
        if (options.k == null) {
            // The default icon is written back into options.k, so later calls with the same
            // options reuse it instead of loading it again.
            options.k = resources.getDrawable(ct2.mapbox_compass_icon, null);
        }
        Drawable drawable = options.k;
        if (compassView != null) {
            compassView.setCompassImage(drawable);
        }
    }

    public final void initAttribution(wu2 options, Resources resources) {
        // Set first so that the call to setAttributionEnabled below cannot re-enter
        // initAttribution.
        attributionInitialized = true;
        attributionView = mapView.e();
        setAttributionEnabled(options.l);
        setAttributionGravity(options.m);
        int[] margins = options.n;
        if (margins != null) {
            setAttributionMargins(margins[0], margins[1], margins[2], margins[3]);
        } else {
            int mapboxFourDp = (int) (resources.getDimension(DimenResources.mapbox_four_dp));
            setAttributionMargins(mapboxFourDp, mapboxFourDp, mapboxFourDp, mapboxFourDp);
        }
    }

    //
    // Logo
    //
    public void setLogoEnabled(boolean enabled) {
        if (enabled && !logoInitialized) {
            initLogo(mapView.getContext(), mapView.l);
        }
        if (logoView != null) {
            logoView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    public void setLogoGravity(int gravity) {
        if (logoView != null) {
            FrameLayout.LayoutParams layoutParams
                    = (FrameLayout.LayoutParams) logoView.getLayoutParams();
            layoutParams.gravity = gravity;
            logoView.setLayoutParams(layoutParams);
        }
    }

    public void setLogoMargins(int left, int top, int right, int bottom) {
        if (logoView != null) {
            applyMargins(logoView, logoMargins, left, top, right, bottom);
        }
    }

    public void setLogoColor(int color) {
        if (logoView == null) {
            return;
        }
        // A color with zero alpha, such as 0, would be invisible, so mapbox_blue is used instead.
        // A color with any other alpha is passed on unchanged.
        if (Color.alpha(color) == 0) {
            int defaultColor = n9.c(logoView.getContext(), at2.mapbox_blue);
            fj.R1(logoView, defaultColor);
        } else {
            fj.R1(logoView, color);
        }
    }

    //
    // Compass
    //

    public void setCompassEnabled(boolean enabled) {
        if (enabled && !compassInitialized) {
            initCompass(mapView.l, mapView.getContext().getResources());
        }
        // Updates related objects
        if (compassView != null) {
            compassView.setEnabled(enabled);
            // compassView.c receives the stored bearing every time this runs, including right
            // after initCompass has created the view.
            compassView.c(bearing);
        }
    }

    public void setCompassMargins(int left, int top, int right, int bottom) {
        if (compassView != null) {
            applyMargins(compassView, compassMargins, left, top, right, bottom);
        }
    }

    //
    // Attribution
    //

    public void setAttributionEnabled(boolean enabled) {
        if (enabled && !attributionInitialized) {
            initAttribution(mapView.l, mapView.getContext().getResources());
        }
        if (attributionView != null) {
            attributionView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    public void setAttributionGravity(int gravity) {
        if (attributionView != null) {
            FrameLayout.LayoutParams layoutParams
                    = (FrameLayout.LayoutParams) attributionView.getLayoutParams();
            layoutParams.gravity = gravity;
            attributionView.setLayoutParams(layoutParams);
        }
    }

    public void setAttributionMargins(int left, int top, int right, int bottom) {
        if (attributionView != null) {
            applyMargins(attributionView, attributionMargins, left, top, right, bottom);
        }
    }

    public final void applyMargins(View childView, int[] currentMargins, int left,
            int top, int right, int bottom) {
        // The array copy is updated before the view. For example, (92, 4, 4, 4) gives [92, 4, 4,
        // 4], a left margin of 92, a top margin of 4, a marginStart of 92 and a marginEnd of 4.
        currentMargins[0] = left;
        currentMargins[1] = top;
        currentMargins[2] = right;
        currentMargins[3] = bottom;
        FrameLayout.LayoutParams layoutParams
                = (FrameLayout.LayoutParams) childView.getLayoutParams();
        layoutParams.setMargins(left, top, right, bottom);
        // Start and end also take the left and right values, because relative margins, once set,
        // take precedence over left and right when the layout direction is resolved.
        layoutParams.setMarginStart(left);
        layoutParams.setMarginEnd(right);
        childView.setLayoutParams(layoutParams);
    }
}
