/*
 * A Robolectric test that builds a DI container by hand. It registers SettingsViewModel as a
 * Factory, sets up a root scope definition and root scope, and then loads the module. The view
 * model is resolved with the activity passed as its definition parameter. openLink is called
 * twice: first while no activity resolves the VIEW intent, and again after a browser entry is
 * added to the shadow package manager.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The Profile tab's links through SettingsViewModel, made by its definition with the activity as parameter. */
@RunWith(org.robolectric.RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfileLinksTest {

    @After
    public void stopKoin() {
        // Stops the global context, so the next test can start one.
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void aLinkOpensTheBrowserAndAMissingBrowserIsNoCrash() {
        ModuleRegistry module = new ModuleRegistry(false, false);
        CollectionSizeKt.register(module.definitions, new BeanDefinition<>(module.rootScope, ClassReference.of(SettingsViewModel.class),
                null, SettingsViewModelDefinition.INSTANCE, Kind.Factory, EmptyCollections.INSTANCE, module.createOptions(false, false), null, 128));
        DiApplication application = new DiApplication();
        DiContainer container = application.container;
        // The root scope definition is stored under its qualifier's value and set as the root
        // before createScope builds "-Root-" from it. The module is loaded only after the root
        // scope exists.
        ScopeDefinition rootDefinition = new ScopeDefinition(ScopeDefinition.ROOT_QUALIFIER, true);
        container.scopeDefinitions.put(ScopeDefinition.ROOT_QUALIFIER.value, rootDefinition);
        container.rootScopeDefinition = rootDefinition;
        container.rootScope = container.createScope("-Root-", ScopeDefinition.ROOT_QUALIFIER, null);
        DiApplication.loadModulesWithDefaults(application, Collections.singletonList(module), false, 2);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each time the Factory runs, the lambda supplies the activity as the single definition
        // parameter.
        SettingsViewModel viewModel = (SettingsViewModel) container.getRootScope().get(fc3.a(SettingsViewModel.class), null,
                (kotlin.jvm.functions.Function0<DefinitionParameters>) () -> new DefinitionParameters(Collections.singletonList(activity)));
        ShadowActivity shadow = shadowOf(activity);
        // With checkActivities on, starting an intent that nothing resolves throws
        // ActivityNotFoundException instead of being recorded. This makes the first openLink call
        // a real no-browser case.
        shadowOf(activity.getApplication()).checkActivities(true);

        // no app takes web links yet: the tap is logged and nothing starts
        viewModel.openLink("https://community.rentevik.com/");
        assertNull(shadow.getNextStartedActivity());

        // Registers a browser for a VIEW intent on the same Uri. After this, the second call
        // records a started activity.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://community.rentevik.com/"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(view, browser);
        viewModel.openLink("https://community.rentevik.com/");
        Intent started = shadow.getNextStartedActivity();
        // The started intent carries ACTION_VIEW and exactly the link that was passed.
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://community.rentevik.com/", started.getDataString());
    }
}
