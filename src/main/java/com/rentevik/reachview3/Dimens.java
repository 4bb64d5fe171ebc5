package com.rentevik.reachview3;

/**
 * Dimension resources of the Material components library that the text field caption reads.
 */
public final class Dimens {
    public static final int design_textinput_caption_translate_y =
            com.google.android.material.R.dimen.design_textinput_caption_translate_y;

    private Dimens() {
    }
}
