/*
 * Resolves the ProjectInfoViewModel for the fragment through resolveViewModel, scoped by the given
 * scope provider; the fragment calls it lazily on first use.
 */
package com.rentevik.reachview3;

public final class ProjectInfoPresenterProvider extends LambdaBase implements NoArgFunction {
	public final BaseFragment fragment;
	public final DependencyQualifier qualifier;
	public final NoArgFunction parameters;
	public final NoArgFunction scopeProvider;
	public final NoArgFunction ownerProvider;

	public ProjectInfoPresenterProvider(BaseFragment fragment,
			DependencyQualifier qualifier,
			NoArgFunction parameters,
			NoArgFunction scopeProvider,
			NoArgFunction ownerProvider) {
		super(0);
		this.fragment = fragment;
		// Only fragment and scopeProvider are kept; qualifier, parameters and ownerProvider are
		// null whatever arguments are passed.
		this.qualifier = null;
		this.parameters = null;
		this.scopeProvider = scopeProvider;
		this.ownerProvider = null;
	}

	@Override
	public Object invoke() {
		return CollectionSizeKt.resolveViewModel(this.fragment, this.qualifier, this.parameters, this.scopeProvider, ClassReflection.getOrCreateKotlinClass(ProjectInfoViewModel.class), this.ownerProvider);
	}
}
