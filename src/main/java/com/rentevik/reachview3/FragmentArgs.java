package com.rentevik.reachview3;

/**
 * Arguments for opening a screen as an activity. Screens of the app are fragments, so navigators
 * only ever get null here (FragmentNavigator.attachFragment).
 */
public final class FragmentArgs {
    private FragmentArgs() {
    }
}
