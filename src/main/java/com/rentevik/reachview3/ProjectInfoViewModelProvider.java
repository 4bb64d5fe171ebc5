/*
 * Resolves an ActionStore, not a view model, from the holder's dependency engine when invoked; the
 * fragment keeps the result as stateStore.
 */
package com.rentevik.reachview3;

public final class ProjectInfoViewModelProvider extends LambdaBase implements NoArgFunction {
	public final BaseFragment fragment;
	public final ContextHolder holder;
	public final DependencyQualifier qualifier;
	public final NoArgFunction parameters;

	public ProjectInfoViewModelProvider(BaseFragment fragment, ContextHolder holder, DependencyQualifier qualifier, NoArgFunction parameters) {
		super(0);
		this.fragment = fragment;
		this.holder = holder;
		// Both optional arguments are discarded and stored as null.
		this.qualifier = null;
		this.parameters = null;
	}

	@Override
	public final Object invoke() {
		return holder.getEngine().get(ClassReflection.getOrCreateKotlinClass(ActionStore.class), this.qualifier, this.parameters);
	}
}
