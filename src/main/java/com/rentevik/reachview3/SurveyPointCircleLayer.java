/*
 * Mapbox circle layer whose id, source and style follow a SelectionState, with the mode's ordinal
 * choosing one of three cases. Every mode draws a white circle of radius 2 that may overlap icons.
 * Stroke colour and width are the only style differences between modes. Colours come from app
 * resources through a lazily injected Context and are converted to RGBA strings.
 */
package com.rentevik.reachview3;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.mapbox.mapboxsdk.style.layers.CircleLayer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;

public final class SurveyPointCircleLayer extends CircleLayer {
  public static final Companion Companion = new Companion(null);
  public final SelectionState mode;
  /**
   * The Context is resolved on the first getContext call, so it must be assigned before any colour
   * lookup in the constructor.
   */
  public final Lazy lazyContext;

  public final Context getContext() {
    return (Context) this.lazyContext.getValue();
  }

  public SurveyPointCircleLayer(SelectionState mode) {
    // Static helpers compute the ids because instance fields cannot be used before super returns.
    super(circleLayerId(mode), sourceLayerId(mode));
    this.mode = mode;
    this.lazyContext = CollectionUtils.lazyInject();
    // Sized for exactly the five properties filled in below.
    LayerProperty[] properties = new LayerProperty[5];
    int whiteColor = ContextCompat.getColor(this.getContext(), R.color.colorWhite);
    properties[0] = new PaintProperty<>("circle-color", CollectionUtils.colorToRgbaString(whiteColor));
    Float radius = 2.0F;
    properties[1] = new PaintProperty<>("circle-radius", radius);
    int strokeColorRes;

    // Ordinals 0 and 1 share the gray stroke, and ordinal 2 (the selected layer id) uses the
    // primary colour. Any other ordinal throws.
    switch (this.mode.ordinal()) {
      case 0:
      case 1:
        strokeColorRes = R.color.colorGrayHeavy;
        break;
      case 2:
        strokeColorRes = R.color.colorPrimary;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }

    int strokeColor = ContextCompat.getColor(this.getContext(), strokeColorRes);
    properties[2] = new PaintProperty<>("circle-stroke-color", CollectionUtils.colorToRgbaString(strokeColor));
    float strokeWidth;
    // Ordinal 2 uses a stroke width of 4 against 3 for the others, so that layer draws a thicker
    // outline.
    switch (this.mode.ordinal()) {
      case 0:
      case 1:
        strokeWidth = 3.0F;
        break;
      case 2:
        strokeWidth = 4.0F;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }

    Float circleStrokeWidth = strokeWidth;
    properties[3] = new PaintProperty<>("circle-stroke-width", circleStrokeWidth);
    properties[4] = new LayoutProperty<>("icon-allow-overlap", Boolean.TRUE);
    this.b(properties);
  }

  /**
   * Each mode gets its own layer id so the three layers can exist together in one map style;
   * modeLabel returns the same strings and must stay in step with them.
   */
  private static String circleLayerId(SelectionState mode) {
    String layerId;
    switch (mode.ordinal()) {
      case 0:
        layerId = "survey points circles helper";
        break;
      case 1:
        layerId = "survey points circles idle";
        break;
      case 2:
        layerId = "survey points circles selected";
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }

    return layerId;
  }

  private static String sourceLayerId(SelectionState mode) {
    String sourceId;
    switch (mode.ordinal()) {
      case 0:
        sourceId = "survey helper points source";
        break;
      case 1:
        sourceId = "survey points source";
        break;
      case 2:
        sourceId = "survey selected points source";
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }

    return sourceId;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }

    /**
     * Gives callers a mode's layer id without building a layer; the strings match circleLayerId
     * case by case.
     */
    public final String modeLabel(SelectionState mode) {
      String label;
      switch (mode.ordinal()) {
        case 0:
          label = "survey points circles helper";
          break;
        case 1:
          label = "survey points circles idle";
          break;
        case 2:
          label = "survey points circles selected";
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }

      return label;
    }
  }
}
