/*
 * Collects bean definitions and scope qualifiers for one module, and turns its isRoot and
 * isTestScope flags into the Options each definition gets.
 */
package com.rentevik.reachview3;

import java.util.ArrayList;
import java.util.HashSet;

public class ModuleRegistry extends DiModule {
    public final HashSet<BeanDefinition<?>> definitions;
    public final boolean isRoot;
    public final boolean isTestScope;
    public final Qualifier rootScope;
    public final ArrayList<Qualifier> scopes;
    public boolean allowOverride;

    public ModuleRegistry(boolean isRoot, boolean isTestScope) {
        this.isRoot = isRoot;
        this.isTestScope = isTestScope;
        rootScope = iw3.d;
        scopes = new ArrayList<>();
        definitions = new HashSet<>();
    }

    public static Options createOptionsWithDefaults(ModuleRegistry registry, boolean override, boolean secondary, int function) {
        // Bit 2 of the mask forces the second flag to false: mask 2 with secondary true gives
        // createOptions(override, false).
        return registry.createOptions(override, (function & 2) != 0 ? false : secondary);
    }

    public final HashSet<BeanDefinition<?>> getDefinitions() {
        return this.definitions;
    }

    public final Qualifier getRootScope() {
        return this.rootScope;
    }

    public final ArrayList<Qualifier> getScopes() {
        return this.scopes;
    }

    public final Options createOptions(boolean secondary, boolean function) {
        // Each flag is ORed with the registry's own, so a registry built with (true, false) yields
        // Options(true, false, false, 4) even for createOptions(false, false).
        return new Options(isRoot || function, isTestScope || secondary, false, 4);
    }
}
