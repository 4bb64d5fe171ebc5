package com.rentevik.reachview3;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * One definition of a module: in which scope it lives, the type it provides (plus secondary types
 * it can also be found by), its qualifier, the function that makes the instance and its kind.
 */
public class BeanDefinition<T> implements Binding<T> {
    public final ScopeQualifier scopeQualifier;
    public final KClass<?> primaryType;
    public final ScopeQualifier qualifier;
    public final Object definition;
    public final Kind kind;
    public List<KClass<?>> secondaryTypes;
    public final DefinitionOptions options;
    public final HashMap<String, Object> properties;
    /**
     * Callbacks of the definition; its onClose runs on each instance dropped when its scope closes.
     */
    public ProviderFactory<T> creator;

    /**
     * The mask is the Kotlin default-argument mask: bit 4 leaves the qualifier null, bit 32 the
     * secondary types empty, bit 64 gives default options and bit 128 empty properties.
     */
    public BeanDefinition(ScopeQualifier scopeQualifier, KClass<?> primaryType, ScopeQualifier qualifier, Object definition,
            Kind kind, List secondaryTypes, DefinitionOptions options, HashMap<String, Object> properties, int mask) {
        this.scopeQualifier = scopeQualifier;
        this.primaryType = primaryType;
        this.qualifier = (mask & 4) != 0 ? null : qualifier;
        this.definition = definition;
        this.kind = kind;
        this.secondaryTypes = (mask & 32) != 0 || secondaryTypes == null ? Collections.<KClass<?>>emptyList() : (List<KClass<?>>) secondaryTypes;
        this.options = (mask & 64) != 0 || options == null ? new Options(false, false, false, 0) : options;
        this.properties = (mask & 128) != 0 || properties == null ? new HashMap<String, Object>() : properties;
        this.creator = new ProviderFactory<>(null);
    }

    /**
     * Makes a new instance in the given scope. The definition is called with the scope as its
     * receiver and the parameters as its argument.
     */
    final T create(Scope scope, DefinitionParameters parameters) {
        return (T) KoinHelpers.call(this.definition, scope, parameters);
    }

    /**
     * Runs the onClose callback, if any, on an instance of this definition.
     */
    final void close(Object instance) {
        if (this.creator != null && this.creator.onClose != null) {
            KoinHelpers.call(this.creator.onClose, instance);
        }
    }

    static String indexKey(KClass<?> type, ScopeQualifier qualifier) {
        return JvmClassMappingKt.getJavaClass(type).getName() + "::" + (qualifier != null ? qualifier.getValue() : "");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BeanDefinition)) {
            return false;
        }
        BeanDefinition<?> that = (BeanDefinition<?>) other;
        return indexKey(this.primaryType, this.qualifier).equals(indexKey(that.primaryType, that.qualifier))
                && valueOf(this.scopeQualifier).equals(valueOf(that.scopeQualifier));
    }

    @Override
    public int hashCode() {
        return indexKey(this.primaryType, this.qualifier).hashCode() * 31 + valueOf(this.scopeQualifier).hashCode();
    }

    private static String valueOf(ScopeQualifier qualifier) {
        return qualifier != null ? qualifier.getValue() : "";
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[").append(this.kind).append(":'")
                .append(JvmClassMappingKt.getJavaClass(this.primaryType).getName()).append("'");
        if (this.qualifier != null) {
            builder.append(",qualifier:").append(this.qualifier.getValue());
        }
        if (!this.secondaryTypes.isEmpty()) {
            builder.append(",binds:").append(this.secondaryTypes.size()).append(" more type(s)");
        }
        return builder.append("]").toString();
    }
}
