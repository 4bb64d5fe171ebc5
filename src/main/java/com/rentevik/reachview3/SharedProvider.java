/*
 * Supplies a SharedConfig lazily: the constructor stacks a ConfigSource under a MemoizingProvider
 * and then memoize, and get delegates to that chain.
 */
package com.rentevik.reachview3;

import androidx.annotation.NonNull;

public final class SharedProvider implements LazyProvider {

	@NonNull
	public static SharedProvider instance = new SharedProvider();

	@Override
	@NonNull
	public final Object get() {
		return provider.get();
	}

	public SharedProvider() {
		ConfigSource sourceProvider = new ConfigSource();
		MemoizingProvider memoizingProvider = new MemoizingProvider<>(sourceProvider);
		provider = CollectionUtils.memoize(memoizingProvider);
	}

	@NonNull
	public final LazyProvider<SharedConfig> provider;
}
