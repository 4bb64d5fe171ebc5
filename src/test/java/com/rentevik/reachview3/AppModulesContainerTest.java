/*
 * Plain JUnit test that builds the DI container by hand, registers the root scope and loads
 * ProjectEventModule's module into it. It checks that named EventChannel2 entries resolve as one
 * instance per name, that the same instance is reached through Koin's GlobalContext, and that an
 * unknown name fails.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.QualifierKt;

/** The app's DI container started as App.onCreate starts it, with a module of AppModules.ALL. */
public class AppModulesContainerTest {

    @After
    public void stopKoin() {
        // Stops Koin's global context so the next test can start it again.
        GlobalContext.INSTANCE.stop();
    }

    private static gw3 startWith(DiModule module) {
        DiApplication application = new DiApplication();
        DiContainer container = application.container;
        // The root scope definition is stored under its qualifier's value and made the root
        // definition, and the root scope "-Root-" is created from it, all before the module is
        // loaded.
        ScopeDefinition rootDefinition = new ScopeDefinition(ScopeDefinition.ROOT_QUALIFIER, true);
        container.scopeDefinitions.put(ScopeDefinition.ROOT_QUALIFIER.value, rootDefinition);
        container.rootScopeDefinition = rootDefinition;
        container.rootScope = container.createScope("-Root-", ScopeDefinition.ROOT_QUALIFIER, null);
        DiApplication.loadModulesWithDefaults(application, Collections.singletonList(module), false, 2);
        return container.getRootScope();
    }

    @Test
    public void namedEventChannelsAreSinglesKeptApartByName() {
        gw3 root = startWith(ProjectEventModule.module);

        Object selected = root.c(fc3.a(EventChannel2.class), new bw3("SelectedPoint"), null);
        assertSame(selected, root.c(fc3.a(EventChannel2.class), new bw3("SelectedPoint"), null));
        assertNotSame(selected, root.c(fc3.a(EventChannel2.class), new bw3("OpenProject"), null));
        assertTrue(root.c(fc3.a(ActionBus.class), new bw3("BottomSheetType"), null) instanceof ActionBus);
        // the Kotlin files' by inject() goes through the Koin library and gets the same single
        assertSame(selected, GlobalContext.INSTANCE.get().get(fc3.a(EventChannel2.class), QualifierKt.named("SelectedPoint"), null));
        // Resolving a name that no definition carries must throw; any Exception counts.
        try {
            root.c(fc3.a(EventChannel2.class), new bw3("NoSuchChannel"), null);
            fail("an unknown name resolves nothing");
        } catch (Exception expected) {
        }
    }
}
