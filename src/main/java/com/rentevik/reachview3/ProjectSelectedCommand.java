package com.rentevik.reachview3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The importer info screen of a project (the format's requirements and the file picker), opened
 * in the Survey tab's container when the import sheet's Continue asks for it (ShowDialog).
 */
public final class ProjectSelectedCommand extends FragmentProvider {
    public final String projectId;
    public final ImportRequest importFormat;

    public ProjectSelectedCommand(String projectId, ImportRequest importFormat) {
        this.projectId = projectId;
        this.importFormat = importFormat;
    }

    @Override
    public Fragment getFragment() {
        Fragment importer = new ImporterInfoFragment();
        Bundle arguments = new Bundle();
        arguments.putString("projectId", projectId);
        arguments.putParcelable("importFormat", importFormat);
        importer.setArguments(arguments);
        return importer;
    }
}
