package com.rentevik.reachview3;

/**
 * Supplies a dv3 built from fragment.l() and the fragment, created anew on each invoke.
 */
public final class ViewModelStoreProvider extends ub3 implements ma3 {
	public final BaseFragment fragment;

	public ViewModelStoreProvider(BaseFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public Object invoke() {
		BaseFragment fragment = ViewModelStoreProvider.this.fragment;
		return new dv3(fragment.l(), fragment);
	}
}
