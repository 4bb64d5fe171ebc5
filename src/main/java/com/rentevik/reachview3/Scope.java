package com.rentevik.reachview3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import org.koin.core.error.ClosedScopeException;
import org.koin.core.error.InstanceCreationException;
import org.koin.core.error.NoBeanDefFoundException;

/**
 * A scope of the container: the root scope, or a scope made for one id (an activity, a bottom
 * sheet...). It holds one entry per definition of its scope definition. A Single entry keeps the
 * one instance of this scope; a Factory entry makes a new instance on every lookup. A lookup that
 * finds nothing here goes on to the linked scopes (a non-root scope is linked to the root scope).
 */
public class Scope {
    public final String id;
    public final ScopeDefinition scopeDefinition;
    public final DiContainer registry;
    public final Object source;
    public final ArrayList<Scope> linkedScopes = new ArrayList<>();
    public boolean closed;
    private final HashMap<String, Entry> entries = new HashMap<>();
    private final ArrayList<Entry> allEntries = new ArrayList<>();

    Scope(String id, ScopeDefinition scopeDefinition, DiContainer registry, Object source) {
        this.id = id;
        this.scopeDefinition = scopeDefinition;
        this.registry = registry;
        this.source = source;
    }

    /**
     * The instance of clazz with the given qualifier. parameters is a function giving the
     * DefinitionParameters, or null for none.
     */
    public final <T> T get(KClass<?> clazz, ScopeQualifier qualifier, Object parameters) {
        return resolve(clazz, qualifier, parameters);
    }

    public final <T> T resolve(KClass<?> clazz, ScopeQualifier qualifier, Object parameters) {
        return resolveWith(clazz, qualifier, parametersOf(parameters));
    }

    final <T> T resolveWith(KClass<?> clazz, ScopeQualifier qualifier, DefinitionParameters parameters) {
        if (this.closed) {
            throw KoinHelpers.sneakyThrow(new ClosedScopeException("Scope '" + this.id + "' is closed"));
        }
        Entry entry = find(BeanDefinition.indexKey(clazz, qualifier), new ArrayList<Scope>());
        if (entry == null) {
            throw KoinHelpers.sneakyThrow(new NoBeanDefFoundException("No definition found for class:'" + JvmClassMappingKt.getJavaClass(clazz).getName() + "'"
                    + (qualifier != null ? " & qualifier:'" + qualifier.getValue() + "'" : "") + ". Check your definitions!"));
        }
        return (T) entry.get(parameters);
    }

    private Entry find(String key, List<Scope> visited) {
        visited.add(this);
        synchronized (this.entries) {
            Entry entry = this.entries.get(key);
            if (entry != null) {
                return entry;
            }
        }
        for (Scope linked : this.linkedScopes) {
            if (!visited.contains(linked) && !linked.closed) {
                Entry entry = linked.find(key, visited);
                if (entry != null) {
                    return entry;
                }
            }
        }
        return null;
    }

    private static DefinitionParameters parametersOf(Object parameters) {
        Object value = parameters != null ? KoinHelpers.call(parameters) : null;
        if (value instanceof zv3) {
            return (zv3) value;
        }
        return new zv3(value instanceof DefinitionParameters ? ((DefinitionParameters) value).values : null);
    }

    public final void linkTo(Scope... scopes) {
        this.linkedScopes.addAll(Arrays.asList(scopes));
    }

    /**
     * Drops every instance of this scope (running the definitions' onClose) and removes the scope
     * from the container.
     */
    public void close() {
        synchronized (this) {
            if (this.closed) {
                return;
            }
            this.closed = true;
        }
        ArrayList<Entry> dropped;
        synchronized (this.entries) {
            dropped = new ArrayList<>(this.allEntries);
            this.entries.clear();
            this.allEntries.clear();
        }
        for (Entry entry : dropped) {
            entry.drop();
        }
        this.linkedScopes.clear();
        this.registry.deleteScope(this);
    }

    /**
     * Adds a definition to this scope, under its primary type and each secondary type.
     */
    final void loadDefinition(BeanDefinition<?> definition) {
        Entry entry = new Entry(definition, this);
        synchronized (this.entries) {
            this.allEntries.add(entry);
            this.entries.put(BeanDefinition.indexKey(definition.primaryType, definition.qualifier), entry);
            for (KClass<?> type : definition.secondaryTypes) {
                this.entries.put(BeanDefinition.indexKey(type, definition.qualifier), entry);
            }
        }
    }

    /**
     * Makes now the instances of the Single definitions marked created at start.
     */
    final void createEagerInstances() {
        ArrayList<Entry> all;
        synchronized (this.entries) {
            all = new ArrayList<>(this.allEntries);
        }
        for (Entry entry : all) {
            if (entry.definition.kind == Kind.Single && entry.definition.options.isCreatedAtStart) {
                entry.get(new zv3(null));
            }
        }
    }

    @Override
    public String toString() {
        return "['" + this.id + "']";
    }

    private static final class Entry {
        final BeanDefinition<?> definition;
        final Scope owner;
        Object instance;
        boolean created;

        Entry(BeanDefinition<?> definition, Scope owner) {
            this.definition = definition;
            this.owner = owner;
        }

        Object get(DefinitionParameters parameters) {
            if (this.definition.kind == Kind.Factory) {
                return create(parameters);
            }
            synchronized (this) {
                if (!this.created) {
                    this.instance = create(parameters);
                    this.created = true;
                }
                return this.instance;
            }
        }

        private Object create(DefinitionParameters parameters) {
            try {
                return this.definition.create(this.owner, parameters);
            } catch (Exception e) {
                if (e instanceof InstanceCreationException || e instanceof NoBeanDefFoundException || e instanceof ClosedScopeException) {
                    throw KoinHelpers.sneakyThrow(e);
                }
                throw KoinHelpers.sneakyThrow(new InstanceCreationException("Could not create instance for " + this.definition, e));
            }
        }

        synchronized void drop() {
            if (this.created && this.definition.kind == Kind.Single) {
                this.definition.close(this.instance);
            }
            this.instance = null;
            this.created = false;
        }
    }
}
