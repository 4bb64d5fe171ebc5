/*
 * Builds a dependency module that registers two singleton definitions in the root scope: a
 * FirebaseAnalytics instance produced by FirebaseAnalyticsFactory and a MessageSink produced by
 * MessageSinkDefinition. The module is created once in a static field. AnalyticsModuleDefinition
 * is the one-argument callback that fills the registry's definition list when the module is built.
 */
package com.rentevik.reachview3;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsModule {
    public static final ModuleRegistry analyticsModule = CollectionSizeKt.module(false, false, AnalyticsModuleDefinition.INSTANCE, 3);

    public static final class AnalyticsModuleDefinition extends LambdaBase implements Consumer1 {
        public static final AnalyticsModuleDefinition INSTANCE = new AnalyticsModuleDefinition();

        @Override
        public Object apply(Object o) {
            final ModuleRegistry $this$module = (ModuleRegistry) o;

            DefinitionOptions options = $this$module.createOptions(false, false);
            // Registered as DefinitionKind.Single, so the registry keeps one FirebaseAnalytics for
            // the root scope; each definition gets its own options object from createOptions.
            CollectionSizeKt.addDefinition($this$module.definitions, new BeanEntry<FirebaseAnalytics>($this$module.rootScope, KotlinClassLookup.forClass(FirebaseAnalytics.class), null, FirebaseAnalyticsFactory.INSTANCE, DefinitionKind.Single, EmptyCollections.INSTANCE, options, null, 128));
            // The analytics sink the app's handlers send their events to, over that tracker.
            CollectionSizeKt.addDefinition($this$module.definitions, new BeanEntry<MessageSink>($this$module.rootScope, KotlinClassLookup.forClass(MessageSink.class), null, MessageSinkDefinition.INSTANCE, DefinitionKind.Single, EmptyCollections.INSTANCE, $this$module.createOptions(false, false), null, 128));
            return UnitValue.INSTANCE;
        }

        public AnalyticsModuleDefinition() {
            super(1);
        }
    }
}
