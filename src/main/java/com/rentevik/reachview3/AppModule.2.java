package com.rentevik.reachview3;

public final class AppModule {
    /**
     * Built once when the class loads, from the registrations in AppModuleDefinition.
     */
    public static final ModuleRegistry module = CollectionSizeKt.module(false, false, AppModuleDefinition.INSTANCE, 3);
}
