package com.rentevik.reachview3;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * A module under its short names: a() the definitions, b() the root scope qualifier, c() the
 * other scopes.
 */
public final class yv3 extends ModuleRegistry {
    public yv3(boolean createdAtStart, boolean override) {
        super(createdAtStart, override);
    }

    public final HashSet<BeanDefinition<?>> a() {
        return this.definitions;
    }

    public final Qualifier b() {
        return this.rootScope;
    }

    public final ArrayList<Qualifier> c() {
        return this.scopes;
    }

    public static Options e(yv3 module, boolean override, boolean createdAtStart, int mask) {
        return ModuleRegistry.createOptionsWithDefaults(module, override, createdAtStart, mask);
    }
}
