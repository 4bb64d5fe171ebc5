package com.rentevik.reachview3;

/**
 * Watches the updates of atomic values (AtomicInterceptors.interceptor); the default one watches
 * nothing.
 */
public interface AtomicInterceptor {
}
