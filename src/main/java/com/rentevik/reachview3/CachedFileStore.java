/*
 * Holds a cache directory together with a busy flag, disposables and an event channel, and deletes
 * a named cache file only while the flag is false.
 */
package com.rentevik.reachview3;

import android.content.Context;

import java.io.File;

public final class CachedFileStore {
   public final File cacheDir;
   public final ActionBus<Boolean> busy;
   public final Context context;
   public final CompositeDisposable disposables;
   public final EventChannel2<FileStoreEvent> events;

   public CachedFileStore(File cacheDir, Context context) {
      this.cacheDir = cacheDir;
      this.context = context;
      this.disposables = new CompositeDisposable();
      // Starts idle, so deleteIfIdle can remove files until the flag becomes true.
      this.busy = ActionBus.createDefault(Boolean.FALSE);
      this.events = new EventChannel2<>();
   }

   public final void deleteIfIdle(String name) {
      File file = new File(this.cacheDir.getPath(), name);
      if (file.exists()) {
         // Any value other than FALSE skips the delete; a missing file is ignored either way.
         if (!Equality2.areEqual((Boolean)this.busy.getValue(), Boolean.FALSE)) {
            return;
         }

         file.delete();
      }

   }
}
