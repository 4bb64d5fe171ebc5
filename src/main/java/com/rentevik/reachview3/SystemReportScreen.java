package com.rentevik.reachview3;

import androidx.fragment.app.Fragment;

/**
 * The system report screen (simple or full report), opened from troubleshooting.
 */
public final class SystemReportScreen extends FragmentProvider {
    @Override
    public Fragment getFragment() {
        return new SystemReportFragment2();
    }
}
