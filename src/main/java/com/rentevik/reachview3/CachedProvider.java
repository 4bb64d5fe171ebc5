/*
 * Wraps a ServerConfigFactory in an InstanceProvider and memoizes it once in the constructor.
 * get() then hands out that result cast to ServerConfig.
 */
package com.rentevik.reachview3;

/**
 * Shared provider of the server configuration.
 */
public final class CachedProvider implements LazyProvider {
	
	public static CachedProvider instance = new CachedProvider();
	public final LazyProvider<ServerConfig> provider;
	
	public CachedProvider() {
		provider = CollectionUtils.memoize(new InstanceProvider<>(new ServerConfigFactory()));
	}
	
	@Override
	public final Object get() {
		return (ServerConfig) provider.get();
	}
	
}
