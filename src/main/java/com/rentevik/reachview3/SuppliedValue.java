package com.rentevik.reachview3;

/**
 * The value ProviderHolder2 hands out.
 */
public interface SuppliedValue {
}
