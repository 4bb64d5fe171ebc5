/*
 * Resolves a CrsSelector from the holder's dependency engine when invoked, with no qualifier and
 * no parameters.
 */
package com.rentevik.reachview3;

public final class ProjectInfoStoreProvider extends LambdaBase implements NoArgFunction {
	public final BaseFragment fragment;
	public final ContextHolder holder;
	public final DependencyQualifier qualifier;
	public final NoArgFunction parameters;

	public ProjectInfoStoreProvider(BaseFragment fragment,
                           ContextHolder holder,
                           DependencyQualifier qualifier,
                           NoArgFunction parameters) {
		super(0);
		this.fragment = fragment;
		this.holder = holder;
		// The qualifier and parameters arguments are dropped, so every call resolves by type
		// alone.
		this.qualifier = null;
		this.parameters = null;
	}

	@Override
	public final Object invoke() {
		return holder.getEngine().get(ClassReflection.getOrCreateKotlinClass(CrsSelector.class), this.qualifier, this.parameters);
	}
}
