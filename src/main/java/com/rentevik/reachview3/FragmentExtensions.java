package com.rentevik.reachview3;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Runs a fragment action only while the fragment is added and its state is not saved yet, so
 * fragment transactions in it do not fail.
 */
public final class FragmentExtensions {
    private FragmentExtensions() {
    }

    public static void runGuarded(Fragment fragment, Function0<?> action) {
        if (fragment.isAdded() && !fragment.isStateSaved()) {
            action.invoke();
        }
    }
}
