package com.rentevik.reachview3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

/**
 * The new-project wizard, opened by the project list's add button. The wizard is made by class
 * name, as the fragment manager makes fragments when it restores them.
 */
public final class ProjectWizardScreen extends FragmentProvider {
    public static final ProjectWizardScreen INSTANCE = new ProjectWizardScreen();

    private ProjectWizardScreen() {
    }

    @Override
    public Fragment getFragment() {
        return new FragmentFactory().instantiate(ProjectWizardScreen.class.getClassLoader(),
                "com.rentevik.reachview3.ProjectWizardFragment");
    }
}
