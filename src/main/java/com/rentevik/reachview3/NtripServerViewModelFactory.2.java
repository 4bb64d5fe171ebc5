package com.rentevik.reachview3;

public final class NtripServerViewModelFactory extends ub3 implements ma3 {
	public final BaseFragment fragment;
	public final aw3 valueProvider;
	public final ma3 producer;
	public final ma3 extrasProducer;
	public final ma3 factoryProducer;

	/**
	 * Only the fragment and extrasProducer are kept. valueProvider, producer and factoryProducer
	 * are always stored as null whatever is passed in.
	 */
	public NtripServerViewModelFactory(BaseFragment fragment, aw3 valueProvider, ma3 producer, ma3 extrasProducer, ma3 factoryProducer) {
		super(0);
		this.fragment = fragment;
		this.valueProvider = null;
		this.producer = null;
		this.extrasProducer = extrasProducer;
		this.factoryProducer = null;
	}

	@Override
	public Object invoke() {
		BaseFragment fragment = NtripServerViewModelFactory.this.fragment;
		aw3 valueProvider = NtripServerViewModelFactory.this.valueProvider;
		ma3 producer = NtripServerViewModelFactory.this.producer;
		ma3 extrasProducer = NtripServerViewModelFactory.this.extrasProducer;
		ma3 factoryProducer = NtripServerViewModelFactory.this.factoryProducer;
		// a93.J therefore always receives null for valueProvider, producer and factoryProducer.
		return a93.J(fragment, valueProvider, producer, extrasProducer, fc3.a(NtripServerViewModel.class), factoryProducer);
	}
}
