package com.rentevik.reachview3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.rentevik.reachview3.ui.main.MainActivity;

/**
 * The main activity's navigator: it holds the three tab containers (profile, survey, receivers)
 * that the activity puts into its frame, and shows the one a router command names (by its key,
 * the container's name) while hiding the others, and shows the overlay they lie in (a project's
 * map panels hide it). Exit finishes the activity.
 */
public final class NavigationContainer implements ResultsListener {
    public NavigationHostFragment navigationHost;
    public Destinations destinations;
    public NavigationHostFragment2 secondaryNavigationHost;
    public MainActivity activity;
    /** The container shown last; cleared when the activity stops. */
    public Fragment current;

    @Override
    public void onResults(MarkerInterface2[] commands) {
        for (MarkerInterface2 command : commands) {
            if (command instanceof NavReplaceCommand) {
                show(((NavReplaceCommand) command).screen.key);
            } else if (command instanceof NavigateToCommand) {
                show(((NavigateToCommand) command).screen.key);
            } else if (command instanceof DefaultEmptyListener) {
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    }

    private void show(String container) {
        if (activity == null) {
            return;
        }
        Fragment[] containers = {navigationHost, destinations, secondaryNavigationHost};
        String[] names = {NavigationHostFragment.fragmentTag, Destinations.TAG, NavigationHostFragment2.TAG};
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < containers.length; i++) {
            Fragment fragment = containers[i];
            if (fragment == null) {
                continue;
            }
            if (names[i].equals(container)) {
                transaction.show(fragment);
                current = fragment;
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
        // the Survey tab of an open project is its map (the survey screen has no view)
        if (current == destinations && destinations.getChildFragmentManager().findFragmentById(R.id.base_container) instanceof MapClickListener) {
            activity.hideOverlay();
        } else {
            activity.showOverlay();
        }
    }
}
