/*
 * A base component that registers with its host on construction by incrementing componentCount.
 * initialize runs doInitialize, and only a false result marks the component initialized and
 * atomically increments the host's initializedCount; calling initialize again after that throws.
 */
package com.rentevik.reachview3;

public abstract class InitializableComponent2 extends DevicePresenter {
   public boolean initialized;

   public InitializableComponent2(ComponentHost host) {
      super(host);
      ++this.host.componentCount;
   }

   public final void checkInitialized() {
      if (!this.initialized) {
         throw new IllegalStateException("Not initialized");
      }
   }

   public final void initialize() {
      if (this.initialized) {
         throw new IllegalStateException("Can't initialize twice");
      } else {
         if (!this.doInitialize()) {
            this.host.initializedCount.incrementAndGet();
            this.initialized = true;
         }

      }
   }

   public abstract boolean doInitialize();

   public void onReset() {
   }
}
