/*
 * Container fragment whose child navigation starts on the progress screen and creates each
 * fragment directly from the provider it is handed. newInstance puts the class's canonical name
 * into the arguments under the container-name key.
 */
package com.rentevik.reachview3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class ContainerFragment extends BaseContainerFragment {
    public static final ContainerFragment COMPANION = null;
    public static final String TAG;

    public static final ContainerFragment newInstance() {
        ContainerFragment containerFragment = new ContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BaseContainerFragment.containerNameKey, TAG);
        containerFragment.B0(bundle);
        return containerFragment;
    }

    @Override
    public BackTarget createStartScreen() {
        return ShowProgressCommand.SCREEN;
    }

    @Override
    public ResultsListener createRouter() {
        // The navigator places children in the base_container view, and createFragment just asks
        // the provider for its fragment.
        return new FragmentNavigator(v0(), r(), R.id.base_container) {
            @Override
            public Fragment createFragment(FragmentProvider fragmentProvider) {
                return fragmentProvider.getFragment();
            }
        };
    }

    static {
        String canonicalName = ContainerFragment.class.getCanonicalName();
        // getCanonicalName returns null for anonymous or local classes, so TAG falls back to an
        // empty string.
        if (canonicalName == null) {
            canonicalName = "";
        }
        TAG = canonicalName;
    }

}
