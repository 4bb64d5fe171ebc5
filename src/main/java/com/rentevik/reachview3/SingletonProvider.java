/*
 * Supplies the AppState from an AppStateFactory wrapped in MemoizingProvider and then passed to
 * CollectionUtils.memoize; get delegates to that chain and casts the result.
 */
package com.rentevik.reachview3;

public final class SingletonProvider implements LazyProvider {
    public static SingletonProvider instance = new SingletonProvider();
    public final LazyProvider<AppState> provider;

    public SingletonProvider() {
        AppStateFactory factory = new AppStateFactory();
        MemoizingProvider memoizingProvider = new MemoizingProvider<>(factory);
        this.provider = CollectionUtils.memoize(memoizingProvider);
    }

    @Override
    public final Object get() {
        return (AppState) provider.get();
    }
}
