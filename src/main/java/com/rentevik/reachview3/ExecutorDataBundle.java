/*
 * Groups an executor with a repository, a local store and a remote source in final public fields,
 * set once by the constructor, which takes the repository before the local store.
 */
package com.rentevik.reachview3;

import java.util.concurrent.Executor;

public class ExecutorDataBundle {
   public final Executor executor;
   public final ItemClickListener localStore;
   public final Repository repository;
   public final AsyncRunner remoteSource;

   public ExecutorDataBundle(Executor executor, Repository repository, ItemClickListener localStore, AsyncRunner remoteSource) {
      this.executor = executor;
      this.repository = repository;
      this.localStore = localStore;
      this.remoteSource = remoteSource;
   }
}
