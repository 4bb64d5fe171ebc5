/*
 * When invoked, asks the parent fragment's router to navigate to an importer screen for the
 * project. That screen builds the importer fragment by class name and passes the project id in its
 * arguments bundle.
 */
package com.rentevik.reachview3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the CSV importer for a project on the Survey tab's container (the importer screen is made
 * by class name with the project id as its "projectId" argument).
 */
public final class ShowImporterAction extends Lambda implements Function0 {
    public final PresentedProjectsFragment fragment;
    public final String projectId;

    public ShowImporterAction(PresentedProjectsFragment fragment, String projectId) {
        super(0);
        this.fragment = fragment;
        this.projectId = projectId;
    }

    @Override
    public Object invoke() {
        // If the parent fragment is not a RouterProvider, or there is none, invoke does nothing
        // and still returns Unit.
        if (fragment.getParentFragment() instanceof RouterProvider) {
            ((RouterProvider) fragment.getParentFragment()).getRouter().navigateTo(new ImporterScreen(projectId));
        }
        return Unit.INSTANCE;
    }

    /**
     * The screen handed to the router; it holds only the project id and creates a new importer
     * fragment each time getFragment is called.
     */
    public static final class ImporterScreen extends FragmentProvider {
        public final String projectId;

        public ImporterScreen(String projectId) {
            this.projectId = projectId;
        }

        @Override
        public Fragment getFragment() {
            // Instantiating by name through a fresh FragmentFactory needs the named class to have
            // a public no-argument constructor, and uses this class's own class loader.
            Fragment importer = new FragmentFactory().instantiate(ImporterScreen.class.getClassLoader(),
                    "com.rentevik.reachview3.ImporterInfoFragment");
            Bundle arguments = new Bundle();
            arguments.putString("projectId", projectId);
            // Arguments are set before the fragment is returned, as setArguments must happen
            // before the fragment is added.
            importer.setArguments(arguments);
            return importer;
        }
    }
}
