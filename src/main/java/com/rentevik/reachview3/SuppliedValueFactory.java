package com.rentevik.reachview3;

/**
 * The one SuppliedValue made by ProviderHolder2.
 */
public final class SuppliedValueFactory implements SuppliedValue {
}
