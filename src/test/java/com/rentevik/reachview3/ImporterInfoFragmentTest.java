/*
 * Shows the CSV import info fragment in a small screen container with a shared action store and a
 * survey router that records commands. It then checks the title and template, and that an Imported
 * event on the store makes the screen navigate away.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The CSV import's info screen: it shows the template and leaves once the import is done. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImporterInfoFragmentTest {
    private final ActionStore actions = new ActionStore();
    private final List<MarkerInterface2> surveyCommands = new ArrayList<>();
    /**
     * The test's own ActionStore is registered as the single instance, so events emitted on it
     * reach the screen.
     */
    private final IoScreens app = new IoScreens(module -> {
        IoScreens.single(module, ActionStore.class, null, actions);
        // the B15 block of AppModule
        IoScreens.register(module, ImporterInfoFragment.class, new Object[][]{
                {ImporterInfoViewModel.class, ImporterInfoViewModelFactory.instance}, {ImporterInfoEffectHandler.class, ImporterInfoEffectHandlerFactory.instance}});
    });

    @After
    public void stop() {
        app.stop();
    }

    /**
     * Installs a recording router, adds the fragment for project "site" with the given format, and
     * idles once before returning.
     */
    private ImporterInfoFragment show(ImportRequest format) {
        fz3 survey = new fz3();
        // Every command sent through this router's queue is recorded, so navigation can be checked
        // without a real navigator.
        survey.queue.listener = commands -> surveyCommands.addAll(java.util.Arrays.asList(commands));
        // Registered under the router key before the fragment is added, so it is in place before
        // the screen navigates.
        app.navigator.routers.containers.put(Destinations.ROUTER_KEY, new bz3<>(survey));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before the fragment's view is inflated.
        activity.setTheme(R.style.AppTheme);
        ImporterInfoFragment fragment = new ImporterInfoFragment();
        Bundle arguments = new Bundle();
        arguments.putString("projectId", "site");
        arguments.putParcelable("importFormat", format);
        fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs pending work so the screen has rendered before the assertions.
        IoScreens.idle();
        return fragment;
    }

    @Test
    public void theCsvTemplateIsShownAndAFinishedImportLeaves() {
        ImporterInfoFragment fragment = show(ImportRequest.Csv.INSTANCE);
        assertEquals("Import CSV", fragment.screenTitle);
        assertEquals(fragment.getString(R.string.importer_csv_example), fragment.getViewBinding().template.getText().toString());
        assertTrue(surveyCommands.isEmpty());

        // An import of 2 points into "site", the same project id as in the arguments.
        actions.events.emit(new PorterEvent.Imported("site", 2));
        IoScreens.idle();

        assertFalse("the screen leaves through the survey router", surveyCommands.isEmpty());
    }
}
