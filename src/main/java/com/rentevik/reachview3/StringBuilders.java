package com.rentevik.reachview3;

import android.view.View;
import android.view.ViewPropertyAnimator;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;

/**
 * Static helpers of the app, gathered in one place: building the toString texts of the data
 * classes, records of delegated properties, conversions between the display units, color
 * interpolation, a fade animation and the error status streams of the settings screens.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    // ---- string builders: a builder started with the text ----

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    /**
     * A builder holding start followed by next.
     */
    public static StringBuilder builderOf(String start, String next) {
        return new StringBuilder().append(start).append(next);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder start(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder startBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    // ---- string builders: the last value and the closing text appended, then the text ----

    public static String finish(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String finishWithBoolean(StringBuilder builder, boolean value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String finishWithFlag(StringBuilder builder, boolean value, String end) {
        return finishWithBoolean(builder, value, end);
    }

    public static String finishWithInt(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String finishWithString(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String closeWithBoolean(StringBuilder builder, boolean value, String end) {
        return finishWithBoolean(builder, value, end);
    }

    public static String closeWithInt(StringBuilder builder, int value, String end) {
        return finishWithInt(builder, value, end);
    }

    public static String closeWithString(StringBuilder builder, String value, String end) {
        return finishWithString(builder, value, end);
    }

    public static String appendToString(StringBuilder builder, boolean value, String end) {
        return finishWithBoolean(builder, value, end);
    }

    public static String appendAndBuild(StringBuilder builder, String value, String end) {
        return finishWithString(builder, value, end);
    }

    /**
     * The text followed by the value.
     */
    public static String concat(String text, Object value) {
        return text + value;
    }

    /**
     * The builder's text with the text and the character appended.
     */
    public static String concat(StringBuilder builder, String text, char end) {
        builder.append(text);
        builder.append(end);
        return builder.toString();
    }

    // ---- records of delegated properties ----

    public static PropertyRef property(Class owner, String name, String signature, int flags) {
        return new PropertyReferences.Reference(owner, name, signature, flags);
    }

    public static PropertyRef propertyRef(Class owner, String name, String signature, int flags) {
        return new PropertyReferences.Reference(owner, name, signature, flags);
    }

    public static PropertyRef mutableProperty(Class owner, String name, String signature, int flags) {
        return new PropertyReferences.Reference(owner, name, signature, flags);
    }

    public static DelegatedProperty propertyOf(Class owner, String name, String signature, int flags) {
        return new PropertyReferences.Reference(owner, name, signature, flags);
    }

    public static ReflectedProperty createProperty(Class owner, String name, String signature, int flags) {
        return new PropertyReferences.Reference(owner, name, signature, flags);
    }

    public static PropertyReferences.Reference propertyReference(Class owner, String name, String signature, int flags) {
        return new PropertyReferences.Reference(owner, name, signature, flags);
    }

    // ---- display units ----

    /**
     * The value, given in the unit from, in base units (meters); the caller divides by the
     * factor of the unit it wants.
     */
    public static double convert(StatusUiModel from, double value, StatusUiModel to) {
        return from.getFactor() * value;
    }

    public static double convertValue(StatusUiModel from, double value, StatusUiModel to) {
        return convert(from, value, to);
    }

    public static double buildDouble(MetricUnit from, double value, MetricUnit to) {
        return from.factor() * value;
    }

    /**
     * The display unit of a linear unit: meters, feet or US survey feet; any other is UNKNOWN.
     */
    public static StatusUiModel toLinearModel(CoordinateSystemUnit.LinearUnit unit) {
        return CollectionUtils.fromLinearUnit(unit);
    }

    /**
     * The display unit of any coordinate unit: ANGULAR for an angular one.
     */
    public static StatusUiModel toRouteStatus(CoordinateSystemUnit unit) {
        if (unit instanceof CoordinateSystemUnit.AngularUnit) {
            return StatusUiModel.ANGULAR;
        }
        return CollectionUtils.fromLinearUnit((CoordinateSystemUnit.LinearUnit) unit);
    }

    /**
     * The display unit of an angular unit: degrees, the only angular unit of the app.
     */
    public static DegreeUnit toDegreeUnit(CoordinateSystemUnit.AngularUnit unit) {
        return DegreeUnit.DEGREE;
    }

    // ---- color and animation ----

    /**
     * The value fraction of the way from start to end: (end - start) * fraction + offset, where
     * the callers pass start as offset.
     */
    public static float interpolate(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }

    /**
     * An animation of the view's alpha to the value over the duration in milliseconds; the caller
     * starts it.
     */
    public static ViewPropertyAnimator animateAlpha(View view, float alpha, long duration) {
        return view.animate().alpha(alpha).setDuration(duration);
    }

    // ---- error status of the settings screens ----

    /**
     * The status stream headed by an Error status with the given message flag and message (bit 2
     * of mask set means no message): the error shows first, then what source emits.
     */
    public static <T> xz2<T> applyDefaults(boolean isMessageShown, String message, int mask, ActionResult<T> source) {
        return source.startWith((T) new DeviceSettingsScreenStatus.Error(isMessageShown, message, mask));
    }

    public static <T> xz2<T> wrapObservable(boolean isMessageShown, String message, int mask, ActionResult<T> source) {
        return applyDefaults(isMessageShown, message, mask, source);
    }
}
