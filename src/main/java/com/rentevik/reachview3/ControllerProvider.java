/*
 * Builds a new Controller on each get call from four injected providers. Settings and module
 * sources are resolved right away with get and cast to their types. Time and fix sources are
 * passed on as LazyValue wrappers instead, so this method does not obtain those two values itself.
 */
package com.rentevik.reachview3;

public final class ControllerProvider implements Provider3 {
   public final Provider3<FixSource> fixProvider;
   public final Provider3<ModuleSource> moduleProvider;
   public final Provider3<SettingsSource> settingsProvider;
   public final Provider3<TimeSource> timeProvider;

   public ControllerProvider(Provider3<SettingsSource> settingsProvider, Provider3<TimeSource> timeProvider, Provider3<FixSource> fixProvider, Provider3<ModuleSource> moduleProvider) {
      this.settingsProvider = settingsProvider;
      this.timeProvider = timeProvider;
      this.fixProvider = fixProvider;
      this.moduleProvider = moduleProvider;
   }

   @Override
   public final Object get() {
      Object settings = this.settingsProvider.get();
      // The time and fix providers are handed to LazyProviders.lazy rather than called here, so
      // the Controller receives wrappers instead of resolved sources.
      LazyValue time = LazyProviders.lazy(this.timeProvider);
      LazyValue fix = LazyProviders.lazy(this.fixProvider);
      Object module = this.moduleProvider.get();
      return new Controller((SettingsSource) settings, time, fix, (ModuleSource) module);
   }
}
