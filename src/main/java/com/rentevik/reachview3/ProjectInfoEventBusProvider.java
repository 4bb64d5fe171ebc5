/*
 * Resolves the ActionBus from the holder's dependency engine each time it is invoked; the fragment
 * wraps it in a lazy value, so this runs on first use.
 */
package com.rentevik.reachview3;

public final class ProjectInfoEventBusProvider extends LambdaBase implements NoArgFunction {
	public final BaseFragment fragment;
	public final ContextHolder holder;
	public final DependencyQualifier qualifier;
	public final NoArgFunction parameters;

	public ProjectInfoEventBusProvider(BaseFragment fragment,
			ContextHolder holder,
			DependencyQualifier qualifier,
			NoArgFunction parameters) {
		super(0);
		this.fragment = fragment;
		this.holder = holder;
		this.qualifier = qualifier;
		// The parameters argument is ignored; only the qualifier is kept.
		this.parameters = null;
	}

	@Override
	public final Object invoke() {
		return holder.getEngine().get(ClassReflection.getOrCreateKotlinClass(ActionBus.class), this.qualifier, this.parameters);
	}
}
