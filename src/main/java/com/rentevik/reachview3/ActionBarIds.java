/*
 * Exposes three boolean resource ids from the generated R.bool class as public int constants
 * gathered in one final holder class.
 */
package com.rentevik.reachview3;

public final class ActionBarIds {

    public static final int abc_action_bar_embed_tabs = R.bool.abc_action_bar_embed_tabs;
    public static final int abc_allow_stacked_button_bar = R.bool.abc_allow_stacked_button_bar;
    public static final int abc_config_actionMenuItemAllCaps = R.bool.abc_config_actionMenuItemAllCaps;
}
