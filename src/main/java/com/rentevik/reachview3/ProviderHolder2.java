/*
 * Shared singleton provider that wraps a SuppliedValueFactory in a MemoizingProvider and converts
 * it with CollectionUtils.toLazyProvider; get delegates to the result and casts it to
 * SuppliedValue.
 */
package com.rentevik.reachview3;

public final class ProviderHolder2 implements LazyProvider {
    public static ProviderHolder2 INSTANCE = new ProviderHolder2();
    public final LazyProvider<SuppliedValue> provider;

    @Override
    public final Object get() { return (SuppliedValue) this.provider.get(); }

    public ProviderHolder2() {
        SuppliedValueFactory source = new SuppliedValueFactory();

        MemoizingProvider memoizing = new MemoizingProvider<>(source);
        this.provider = CollectionUtils.toLazyProvider(memoizing);
    }

}
