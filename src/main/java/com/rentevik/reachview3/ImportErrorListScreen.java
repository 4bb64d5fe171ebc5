package com.rentevik.reachview3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * The list of the lines an import refused (ImporterErrorListFragment: its arguments "importer
 * error list" and "project id"), in the Survey tab's container.
 */
public final class ImportErrorListScreen extends FragmentProvider {
    public final String projectId;
    public final ArrayList<ImportError> errors;

    public ImportErrorListScreen(String projectId, ArrayList<ImportError> errors) {
        this.projectId = projectId;
        this.errors = errors;
    }

    @Override
    public Fragment getFragment() {
        Fragment list = new ImporterErrorListFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("importer error list", errors);
        arguments.putString("project id", projectId);
        list.setArguments(arguments);
        return list;
    }
}
