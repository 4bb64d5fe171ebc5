/*
 * Stand-in for the Mapbox Maps SDK 9.x Expression (com.mapbox.mapboxsdk.style.expressions; the
 * SDK's AAR is off the class path), under the name the app uses: an operator with its arguments,
 * such as ["to-string", ["get", "name"]]. The stand-in keeps it; nothing evaluates it.
 */
package com.rentevik.reachview3;

public class PropertyExpression {
    public final String operator;
    /**
     * Each argument is a PropertyExpression or a literal value.
     */
    public final Object[] arguments;

    public PropertyExpression(String operator, Object... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    /**
     * ["get", key]: the value of the feature property named key.
     */
    public static PropertyExpression of(String key) {
        return new PropertyExpression("get", key);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[\"").append(operator).append('"');
        for (Object argument : arguments) {
            builder.append(", ");
            builder.append(argument instanceof String ? "\"" + argument + "\"" : String.valueOf(argument));
        }
        return builder.append(']').toString();
    }
}
