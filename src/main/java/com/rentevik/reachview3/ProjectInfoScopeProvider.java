/*
 * Pairs the fragment's owner with the fragment itself in a ViewModelOwnerHolder, giving the
 * presenter provider its scope.
 */
package com.rentevik.reachview3;

public final class ProjectInfoScopeProvider extends LambdaBase implements NoArgFunction {
	public final BaseFragment fragment;

	public ProjectInfoScopeProvider(BaseFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public Object invoke() {
		BaseFragment owner = this.fragment;
		return new ViewModelOwnerHolder(owner.getOwner(), owner);
	}
}
