package com.rentevik.reachview3;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.JvmClassMappingKt;

import org.koin.core.error.DefinitionOverrideException;
import org.koin.core.error.NoScopeDefFoundException;
import org.koin.core.error.ScopeAlreadyCreatedException;

/**
 * The scope registry of the container: the scope definitions by qualifier value (each holding the
 * definitions of that scope), the root scope, and the open scopes by id.
 */
public final class DiContainer {
    public final KoinInstance koin;
    public final HashMap<String, ScopeDefinition> scopeDefinitions = new HashMap<>();
    public ScopeDefinition rootScopeDefinition;
    public gw3 rootScope;
    private final HashMap<String, gw3> scopes = new HashMap<>();

    DiContainer(KoinInstance koin) {
        this.koin = koin;
    }

    public final gw3 getRootScope() {
        if (this.rootScope == null) {
            throw new IllegalStateException("No root scope");
        }
        return this.rootScope;
    }

    public final gw3 rootScope() {
        return getRootScope();
    }

    public final gw3 c() {
        return getRootScope();
    }

    /**
     * Opens a new scope of the scope definition named by qualifier. A non-root scope is linked to
     * the root scope, so it also finds every root definition.
     */
    public final gw3 createScope(String id, ScopeQualifier qualifier, Object source) {
        ScopeDefinition definition;
        synchronized (this) {
            if (this.scopes.containsKey(id)) {
                throw KoinHelpers.sneakyThrow(new ScopeAlreadyCreatedException("Scope with id '" + id + "' is already created"));
            }
            definition = this.scopeDefinitions.get(qualifier.getValue());
            if (definition == null) {
                throw KoinHelpers.sneakyThrow(new NoScopeDefFoundException("No Scope Definition found for qualifer '" + qualifier.getValue() + "'"));
            }
        }
        gw3 scope = new gw3(id, definition, this, source);
        if (!definition.isRoot) {
            scope.linkTo(getRootScope());
        }
        for (BeanDefinition<?> bean : new ArrayList<>(definition.instances)) {
            scope.loadDefinition(bean);
        }
        synchronized (this) {
            if (this.scopes.containsKey(id)) {
                throw KoinHelpers.sneakyThrow(new ScopeAlreadyCreatedException("Scope with id '" + id + "' is already created"));
            }
            this.scopes.put(id, scope);
        }
        return scope;
    }

    public final gw3 getScopeOrNull(String id) {
        synchronized (this) {
            return this.scopes.get(id);
        }
    }

    public final synchronized gw3 getOrCreateScope(String id, ScopeQualifier qualifier, Object source) {
        gw3 scope = getScopeOrNull(id);
        return scope != null ? scope : createScope(id, qualifier, source);
    }

    /**
     * Opens the scope of a component (an activity or fragment): its id is the component's class
     * name and identity hash, e.g. "MainActivity@12345", and it is named by the component's class.
     * A component class that no module declares a scope for gets an empty scope definition, so its
     * scope still finds the root definitions.
     */
    final gw3 createComponentScope(Object component) {
        ClassQualifier qualifier = new ClassQualifier(JvmClassMappingKt.getKotlinClass(component.getClass()));
        scopeDefinitionFor(qualifier);
        return createScope(component.getClass().getName() + "@" + System.identityHashCode(component), qualifier, component);
    }

    final void deleteScope(Scope scope) {
        synchronized (this) {
            if (this.scopes.get(scope.id) == scope) {
                this.scopes.remove(scope.id);
            }
        }
    }

    /**
     * Adds the definitions and scopes of the modules. A definition equal to one already declared
     * (same type, qualifier and scope) replaces it only when it or allowOverride says override;
     * otherwise loading fails. Open scopes of a scope definition get its new definitions at once.
     */
    public final void loadModules(Iterable<? extends DiModule> modules, boolean allowOverride) {
        for (DiModule module : modules) {
            for (Qualifier qualifier : module.getScopes()) {
                scopeDefinitionFor(qualifier);
            }
            for (BeanDefinition<?> bean : module.getDefinitions()) {
                ScopeDefinition definition = scopeDefinitionFor(bean.scopeQualifier);
                synchronized (this) {
                    if (definition.instances.contains(bean)) {
                        if (!bean.options.override && !allowOverride) {
                            throw KoinHelpers.sneakyThrow(new DefinitionOverrideException("Definition '" + bean + "' try to override existing definition."
                                    + " Please use override option or check for definition '" + bean + "'"));
                        }
                        definition.instances.remove(bean);
                    }
                    definition.instances.add(bean);
                }
                ArrayList<gw3> open;
                synchronized (this) {
                    open = new ArrayList<>(this.scopes.values());
                }
                for (gw3 scope : open) {
                    if (scope.scopeDefinition == definition) {
                        scope.loadDefinition(bean);
                    }
                }
            }
        }
    }

    private synchronized ScopeDefinition scopeDefinitionFor(ScopeQualifier qualifier) {
        ScopeDefinition definition = this.scopeDefinitions.get(qualifier.getValue());
        if (definition == null) {
            definition = new ScopeDefinition(qualifier instanceof Qualifier ? (Qualifier) qualifier : new NamedValue(qualifier.getValue()), false);
            this.scopeDefinitions.put(qualifier.getValue(), definition);
        }
        return definition;
    }

    final void createEagerInstances() {
        getRootScope().createEagerInstances();
    }
}
