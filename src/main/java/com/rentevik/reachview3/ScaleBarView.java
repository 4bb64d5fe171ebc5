/*
 * Draws a vertical map scale bar with a distance label. setDistancePerPixel stores the distance
 * per pixel, converted from metres to feet when metricUnit is false, and schedules one invalidate
 * through InvalidateHandler after refreshInterval. onDraw multiplies the bar's pixel length by
 * that value, rounds down by a step chosen from the unit's range table, then draws two stacked
 * lines and the formatted label as a path. setMapViewHeight places the bar, so it has to run
 * before drawing.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ScaleBarView extends View {

    /**
     * Metric ranges in metres: up to 100 rounds to whole metres, 100 to 999 to tens, and 1000 to
     * 400000 to hundreds. A distance in no range, such as 999.5 or anything over 400000, draws
     * nothing.
     */
    public static final ValueRange<Double> metricRangeZero =
            new DoubleClosedRange(0.0, 100.0);
    public static final ValueRange<Double> metricRangeHundreds =
            new DoubleClosedRange(100.0, 999.0);
    public static final ValueRange<Double> metricRangeThousands =
            new DoubleClosedRange(1000.0, 400000.0);
    /**
     * Imperial ranges in feet round the same way, to ones, tens and hundreds; a value between 5270
     * and 5271, or over 1320000, draws nothing.
     */
    public static final ValueRange<Double> imperialRangeZero =
            new DoubleClosedRange(0.0, 300.0);
    public static final ValueRange<Double> imperialRangeMiles =
            new DoubleClosedRange(300.0, 5270.0);
    public static final ValueRange<Double> imperialRangeLarge =
            new DoubleClosedRange(5271.0, 1320000.0);

    public static final int lineOffset = ViewUtils.dpToPx(55);
    public static final int maxHeight = ViewUtils.dpToPx(80);
    public static final float fillStrokeWidth = ViewUtils.dpToPx(2);
    public static final float lineStrokeWidth = ViewUtils.dpToPx(6);
    public static final int textOffset = ViewUtils.dpToPx(22);
    public static final int charWidth = ViewUtils.dpToPx(3);

    public float marginLeft;
    public float marginTop;
    public int primaryColor;
    public int secondaryColor;
    public int textColor;
    public float borderWidth;
    public float textSize;
    public float textBorderWidth;
    public float textBarMargin;
    public long refreshInterval;

    /**
     * The stored distance is not reconverted when this changes, so a call to setMetricUnit needs a
     * following setDistancePerPixel for the label's value and unit to agree.
     */
    public boolean metricUnit = true;
    public boolean showTextBorder;

    public int mapViewHeight;
    /**
     * Metres or feet per pixel, depending on metricUnit at the time it was set; it stays 0 until
     * set, which keeps onDraw from drawing.
     */
    public double distancePerPixel;

    public final Path textPath = new Path();
    public final Paint textPaint = new Paint();
    public final Paint linePaint = new Paint();
    public final Paint borderPaint = new Paint();

    public float lineTop;
    public float lineBottom;

    /**
     * The handler holds the view only weakly, so a pending message does not keep a detached view
     * alive.
     */
    public final InvalidateHandler handler;

    public ScaleBarView(Context context) {
        super(context);

        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);

        borderPaint.setAntiAlias(true);
        borderPaint.setTextAlign(Paint.Align.CENTER);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeJoin(Paint.Join.ROUND);

        linePaint.setAntiAlias(true);

        handler = new InvalidateHandler(this);
    }

    public final float getBorderWidth() {
        return this.borderWidth;
    }

    public final void setBorderWidth(final float borderWidth) {
        this.borderWidth = borderWidth;
    }

    public final float getMarginTop() {
        return this.marginTop;
    }

    public final void setMarginTop(final float marginTop) {
        this.marginTop = marginTop;
    }

    public final int getPrimaryColor() {
        return this.primaryColor;
    }

    public final void setPrimaryColor(final int primaryColor) {
        this.primaryColor = primaryColor;
    }

    public final long getRefreshInterval() {
        return this.refreshInterval;
    }

    public final void setRefreshInterval(final long refreshInterval) { this.refreshInterval = refreshInterval; }

    public final int getSecondaryColor() {
        return this.secondaryColor;
    }

    public final void setSecondaryColor(final int secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public final float getTextBarMargin() {
        return this.textBarMargin;
    }

    public final void setTextBarMargin(final float textBarMargin) {
        this.textBarMargin = textBarMargin;
    }

    public final float getTextBorderWidth() {
        return this.textBorderWidth;
    }

    public final void setTextBorderWidth(final float textBorderWidth) {
        this.textBorderWidth = textBorderWidth;
        this.borderPaint.setStrokeWidth(textBorderWidth);
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final void setTextColor(final int textColor) {
        this.textColor = textColor;
        this.textPaint.setColor(textColor);
    }

    public final void setDistancePerPixel(final double distancePerPixel) {
        final double resultPerPixel;

        if (metricUnit) {
            resultPerPixel = distancePerPixel;
        } else {
            // Convert the metric distance into the imperial unit
            final ScaledLengthUnit foot = LengthUnit.FOOT;
            // The metre value is turned into the base unit and divided by the foot factor; if the
            // base is the metre and the factor 0.3048, 1 m per pixel becomes about 3.28 ft per
            // pixel.
            final double baseValue = UnitConverter.toBaseValue(LengthUnit.METER, distancePerPixel);
            foot.prepare();
            resultPerPixel = new Measurement<>(baseValue / foot.getFactor(), foot).value;
        }

        this.distancePerPixel = resultPerPixel;

        // Only one redraw message is queued at a time: calls arriving before it fires just update
        // the value, and the single invalidate after refreshInterval draws the latest one.
        if (!handler.hasMessages(0)) {
            handler.sendEmptyMessageDelayed(0, refreshInterval);
        }
    }

    public final void setMapViewHeight(final int mapViewHeight) {
        // Integer division: with mapViewHeight 1001 and maxHeight 160, lineTop is 500 - 80 = 420
        // and lineBottom is 580.
        this.lineTop = (float) (mapViewHeight / 2 - maxHeight / 2);
        this.lineBottom = (float) (mapViewHeight / 2 + maxHeight / 2);
        this.mapViewHeight = mapViewHeight;
    }

    public final void setMetricUnit(final boolean metricUnit) {
        this.metricUnit = metricUnit;
    }

    public final void setMarginLeft(final float marginLeft) { this.marginLeft = marginLeft; }

    public final void setShowTextBorder(final boolean showTextBorder) {
        this.showTextBorder = showTextBorder;
    }

    public final void setTextSize(final float textSize) {
        this.textSize = textSize;
        this.textPaint.setTextSize(textSize);
        this.borderPaint.setTextSize(textSize);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        if (distancePerPixel <= 0) {
            return;
        }

        // Distance covered by the bar: with a 160 px bar and 3.7 m per pixel this is 592 m, which
        // falls in the tens-step range and rounds down to 590.
        final double distance = (lineBottom - lineTop) * distancePerPixel;

        final Double resultValue;

        if (metricUnit) {
            if (metricRangeZero.contains(distance)) {
                resultValue = distance - (distance % 1);
            } else if (metricRangeHundreds.contains(distance)) {
                resultValue = distance - (distance % 10);
            }  else if (metricRangeThousands.contains(distance)) {
                resultValue = distance - (distance % 100);
            } else {
                resultValue = null;
            }
        } else {
            if (imperialRangeZero.contains(distance)) {
                resultValue = distance - (distance % 1);
            } else if (imperialRangeMiles.contains(distance)){
                resultValue = distance - (distance % 10);
            } else if (imperialRangeLarge.contains(distance)){
                resultValue = distance - (distance % 100);
            } else {
                resultValue = null;
            }
        }

        if (resultValue != null) {
            // The same segment, raised by lineOffset, is drawn twice: first as a wide round-capped
            // stroke in the secondary color, then as a narrow primary line over it, so the
            // secondary color shows as an outline.
            linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            linePaint.setColor(secondaryColor);
            linePaint.setStrokeCap(Paint.Cap.ROUND);
            linePaint.setStrokeWidth(lineStrokeWidth);
            canvas.drawLine(marginLeft, lineTop - lineOffset, marginLeft, lineBottom - lineOffset, linePaint);

            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(primaryColor);
            linePaint.setStrokeWidth(fillStrokeWidth);
            canvas.drawLine(marginLeft, lineTop - lineOffset, marginLeft, lineBottom - lineOffset, linePaint);

            String resultString;

            if (metricUnit) {
                resultString = (String) new MeasurementFormatter(ValueStyle.PLAIN, UnitStyle.SYMBOL)
                        .format(new Measurement<>(resultValue, LengthUnit.METER));
            } else {
                resultString = (String) new MeasurementFormatter(ValueStyle.PLAIN, UnitStyle.SYMBOL)
                        .format(new Measurement<>(resultValue, LengthUnit.FOOT));
            }

            // The text is centre-aligned and shifted one charWidth right for each character past
            // four, so a six-character label moves two charWidths right and a three-character
            // label moves one left.
            final float actualTextOffset = marginLeft + textOffset + charWidth * (resultString.length() - 4);

            // The baseline is half a text size below the view's middle, raised by the same
            // lineOffset as the bar; turning the text into a path lets the border and fill share
            // one outline.
            textPaint.getTextPath(resultString, 0,
                                  resultString.length(),
                                  actualTextOffset,
                                  (mapViewHeight / 2) + textSize / 2 - lineOffset,
                                  textPath);

            // The border is drawn before the fill, so the fill covers the inner half of the
            // stroke.
            if (showTextBorder) {
                canvas.drawPath(textPath, borderPaint);
            }

            canvas.drawPath(textPath, textPaint);
        }
    }

    public static final class InvalidateHandler extends Handler {

        public WeakReference<ScaleBarView> view;

        public InvalidateHandler(final ScaleBarView scaleBar) {
            this.view = new WeakReference<>(scaleBar);
        }

        @Override
        public void handleMessage(final Message message) {

            final ScaleBarView scaleBar = view.get();

            // Only message 0 redraws, and only while the view has not been collected.
            if (message.what == 0 && scaleBar != null) {
                scaleBar.invalidate();
            }
        }
    }
}
