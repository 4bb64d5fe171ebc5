package com.rentevik.reachview3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The point editor for one point, opened from the point info sheet's Edit in the Survey tab.
 */
public final class PointEditorScreen extends FragmentProvider {
    public final String projectId;
    public final String pointId;

    public PointEditorScreen(String projectId, String pointId) {
        this.projectId = projectId;
        this.pointId = pointId;
    }

    @Override
    public Fragment getFragment() {
        Fragment editor = new PointEditorFragment();
        Bundle args = new Bundle();
        args.putString("projectId", projectId);
        args.putString("pointId", pointId);
        editor.setArguments(args);
        return editor;
    }
}
