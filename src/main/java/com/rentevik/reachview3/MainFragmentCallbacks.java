package com.rentevik.reachview3;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.rentevik.reachview3.ui.main.MainActivity;

/**
 * Hands the main activity, as the navigator of the overlay above the map, to each map screen
 * that attaches (ProjectFragment, SurveyFragment). The activity registers it recursively, so it
 * also sees the screens the tab containers show: a screen whose view is made in a tab container
 * shows the overlay (the tabs' content), which the map's panels may have hidden; the survey screen
 * has no view, so the map stays.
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
        }
    }

    /** Also a screen shown again from a container's back stack (the project list after a survey). */
    @Override
    public void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment, View view, Bundle savedInstanceState) {
        if (fragment.getParentFragment() instanceof BaseContainerFragment) {
            activity.showOverlay();
        }
    }
}
