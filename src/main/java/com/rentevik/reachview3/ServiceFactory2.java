/*
 * Two-argument factory that resolves a JsonLocationRequest, a CollectorSettingsHolder and an
 * ApiService from the dependency scope, each by class with no qualifier or parameters, and builds
 * a SolutionStatusSource from them in that order.
 */
package com.rentevik.reachview3;

public final class ServiceFactory2 extends LambdaBase implements TwoArgFunction {

	@Override
	public Object invoke(Object p1, Object p2) {
		DependencyScope scope = (DependencyScope) p1;

		ArgumentResolver params = (ArgumentResolver) p2;
		return new SolutionStatusSource(
				(JsonLocationRequest) scope.get(
						ClassRefs.of(JsonLocationRequest.class),
						null,
						null
				),
				(CollectorSettingsHolder) scope.get(
						ClassRefs.of(CollectorSettingsHolder.class),
						null,
						null
				),
				(ApiService) scope.get(
						ClassRefs.of(ApiService.class),
						null,
						null
				)
		);
	}

	public ServiceFactory2() {
		super(2);
	}

	public static final ServiceFactory2 INSTANCE = new ServiceFactory2();
}
