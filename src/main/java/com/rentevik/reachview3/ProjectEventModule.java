/*
 * Creates the event-channel module once, with ProjectEventModuleInit as the block that fills it.
 */
package com.rentevik.reachview3;

/**
 * Provides all EventBus dependencies
 */
public final class ProjectEventModule {
   public static final ModuleRegistry module = CollectionSizeKt.createModule(false, false, ProjectEventModuleInit.INSTANCE, 3);
}
