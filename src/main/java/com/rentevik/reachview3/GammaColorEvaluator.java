/*
 * Color evaluator for property animations: it unpacks two ARGB ints, raises each color channel to
 * the power 2.2 so the blend happens in a roughly linear space, blends by fraction, then raises
 * back by 1/2.2 and repacks. Alpha skips the gamma step and is blended directly.
 */
package com.rentevik.reachview3;

import android.animation.TypeEvaluator;

public class GammaColorEvaluator implements TypeEvaluator {
    public static final GammaColorEvaluator INSTANCE = new GammaColorEvaluator();

    // Interpolates the color channels in linear space (gamma 2.2) and converts the result back
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        int startInt = ((Integer) startValue).intValue();
        // Alpha is only scaled to 0..1; the three color channels are scaled and then linearised.
        float startA = ((float) ((startInt >> 24) & 255)) / 255.0f;
        int startRedByte = (startInt >> 16) & 255;
        float startR = (float) Math.pow((double) (((float) startRedByte) / 255.0f), 2.2d);
        int startGreenByte = (startInt >> 8) & 255;
        float startG = (float) Math.pow((double) (((float) startGreenByte) / 255.0f), 2.2d);
        int startBlueByte = startInt & 255;
        float startB = (float) Math.pow((double) (((float) startBlueByte) / 255.0f), 2.2d);
        int endInt = ((Integer) endValue).intValue();
        float endA = ((float) ((endInt >> 24) & 255)) / 255.0f;
        int endRedByte = (endInt >> 16) & 255;
        float endR = (float) Math.pow((double) (((float) endRedByte) / 255.0f), 2.2d);
        int endGreenByte = (endInt >> 8) & 255;
        float endG = (float) Math.pow((double) (((float) endGreenByte) / 255.0f), 2.2d);
        int endBlueByte = endInt & 255;
        float endB = (float) Math.pow((double) (((float) endBlueByte) / 255.0f), 2.2d);
        // Each channel goes through StringBuilders.interpolate with end, start, fraction and start
        // again. For black to opaque white at 0.5, a linear blend gives 0.5 in linear space, which
        // converts back to about 0.73 × 255 ≈ 186 per channel, not 128.
        float alpha = StringBuilders.interpolate(endA, startA, fraction, startA);
        float red = ((float) Math.pow((double) StringBuilders.interpolate(endR, startR, fraction, startR), 0.45454545454545453d)) * 255.0f;
        float green = ((float) Math.pow((double) StringBuilders.interpolate(endG, startG, fraction, startG), 0.45454545454545453d)) * 255.0f;
        // Blue is packed unshifted. An alpha of 255 shifted by 24 sets the sign bit, so opaque
        // results are negative ints, as Android color ints are.
        return Math.round(((float) Math.pow((double) StringBuilders.interpolate(endB, startB, fraction, startB), 0.45454545454545453d)) * 255.0f) | (Math.round(alpha * 255.0f) << 24) | (Math.round(red) << 16) | (Math.round(green) << 8);
    }
}
