package com.rentevik.reachview3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.context.GlobalContext;
import org.koin.core.definition.Properties;
import org.koin.core.qualifier.StringQualifier;

/**
 * The container application that App.onCreate starts: its container (koin), the scope registry
 * (container) and the logger.
 *
 * The Kotlin screens resolve through the Koin library (by inject(), by viewModel(), getKoin()). So
 * that they find the same instances, every loaded definition is also declared to a Koin library
 * application, registered as the global one, as a factory that asks this container: singles and
 * scoped instances stay made once, here.
 */
public final class DiApplication extends KoinApp {
    public final DiContainer container;
    public final KoinLogger logger;
    private final org.koin.core.KoinApplication library = org.koin.core.KoinApplication.init();
    private boolean libraryRegistered;

    public DiApplication() {
        super(new KoinInstance());
        this.container = this.koin.scopeRegistry;
        this.logger = this.koin.logger;
    }

    /**
     * Bit 2 of the mask puts back the default of createEagerInstances (false).
     */
    public static void loadModulesWithDefaults(DiApplication application, List<? extends DiModule> modules, boolean createEagerInstances, int mask) {
        application.loadModules(modules, (mask & 2) == 0 && createEagerInstances);
    }

    public final void loadModules(List<? extends DiModule> modules, boolean createEagerInstances) {
        this.container.loadModules(modules, false);
        handToLibrary(modules);
        if (createEagerInstances) {
            createEagerInstances();
        }
    }

    /**
     * Makes the Single instances of the root scope whose definitions are created at start.
     */
    public final void createEagerInstances() {
        this.container.createEagerInstances();
    }

    private void handToLibrary(List<? extends DiModule> modules) {
        String root = ScopeDefinition.ROOT_QUALIFIER.value;
        ArrayList<org.koin.core.module.Module> declared = new ArrayList<>();
        for (DiModule module : modules) {
            org.koin.core.module.Module target = new org.koin.core.module.Module(false, true);
            for (Qualifier scope : module.getScopes()) {
                addScope(target, scope.getValue(), root);
            }
            for (BeanDefinition<?> bean : module.getDefinitions()) {
                String scope = bean.scopeQualifier.getValue();
                addScope(target, scope, root);
                target.getDefinitions().add(new org.koin.core.definition.BeanDefinition<Object>(
                        new StringQualifier(scope), bean.primaryType,
                        bean.qualifier != null ? new StringQualifier(bean.qualifier.getValue()) : null,
                        new Delegate(this.container, bean), org.koin.core.definition.Kind.Factory,
                        new ArrayList<KClass<?>>(bean.secondaryTypes), new org.koin.core.definition.Options(false, true, false),
                        new Properties(new HashMap<String, Object>())));
            }
            declared.add(target);
        }
        this.library.modules(declared);
        if (!this.libraryRegistered) {
            GlobalContext.INSTANCE.register(this.library);
            this.libraryRegistered = true;
        }
    }

    private static void addScope(org.koin.core.module.Module target, String scope, String root) {
        StringQualifier qualifier = new StringQualifier(scope);
        if (!scope.equals(root) && !target.getScopes().contains(qualifier)) {
            target.getScopes().add(qualifier);
        }
    }

    /**
     * A library definition that gets its instance from the container's scope of the same id.
     */
    private static final class Delegate implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
        private final DiContainer container;
        private final BeanDefinition<?> bean;

        Delegate(DiContainer container, BeanDefinition<?> bean) {
            this.container = container;
            this.bean = bean;
        }

        @Override
        public Object invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
            Scope target = scope.get_scopeDefinition().isRoot()
                    ? this.container.getRootScope()
                    : this.container.getOrCreateScope(scope.getId(), this.bean.scopeQualifier, scope.get_source());
            return target.resolveWith(this.bean.primaryType, this.bean.qualifier, new zv3(parameters.getValues()));
        }
    }
}
