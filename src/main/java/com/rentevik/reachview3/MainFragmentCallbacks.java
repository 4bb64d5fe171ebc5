package com.rentevik.reachview3;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.rentevik.reachview3.ui.main.MainActivity;

/**
 * Hands the main activity, as the navigator of the overlay above the map, to each map screen
 * that attaches (ProjectFragment, SurveyFragment). The activity registers it recursively, so it
 * also sees the screens the tab containers open: a screen opened in a tab container shows the
 * overlay (the tabs' content), which the map's panels may have hidden.
 */
public final class MainFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    public final MainActivity activity;

    public MainFragmentCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFragmentAttached(FragmentManager fragmentManager, Fragment fragment, Context context) {
        if (fragment instanceof MapClickListener) {
            ((MapClickListener) fragment).setNavigator(activity);
        } else if (fragment.getParentFragment() instanceof BaseContainerFragment) {
            activity.showOverlay();
        }
    }
}
