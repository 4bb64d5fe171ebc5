/*
 * Two-argument factory that builds a NavigationController from the dependency scope. Each of the
 * eight collaborators is fetched by class with no qualifier and no parameters, then passed to the
 * constructor.
 */
package com.rentevik.reachview3;

public final class ModuleFactory extends LambdaBase implements TwoArgFunction {

	@Override
	public Object invoke(final Object p1, final Object p2) {
		final DependencyScope scope = (DependencyScope) p1;
		final ArgumentResolver params = (ArgumentResolver) p2;
		NavigationSource navigationSource = (NavigationSource) scope.get(ClassRefs.of(NavigationSource.class), null, null);
		DeviceStatusRepository deviceStatusRepository = (DeviceStatusRepository) scope.get(ClassRefs.of(DeviceStatusRepository.class), null, null);
		BooleanCallback booleanCallback = (BooleanCallback) scope.get(ClassRefs.of(BooleanCallback.class), null, null);
		JsonCallback3 jsonCallback3 = (JsonCallback3) scope.get(ClassRefs.of(JsonCallback3.class), null, null);
		JsonCallback jsonCallback = (JsonCallback) scope.get(ClassRefs.of(JsonCallback.class), null, null);
		NavigationStore navigationStore = (NavigationStore) scope.get(ClassRefs.of(NavigationStore.class), null, null);
		StakeoutRawDataHandler stakeoutRawDataHandler = (StakeoutRawDataHandler) scope.get(ClassRefs.of(StakeoutRawDataHandler.class), null, null);
		JsonCallback2 jsonCallback2 = (JsonCallback2) scope.get(ClassRefs.of(JsonCallback2.class), null, null);
		// Constructor order differs from fetch order: the device status repository comes first,
		// the navigation source sixth and the plain JsonCallback last, and it must match the
		// NavigationController signature.
		return new NavigationController(
				deviceStatusRepository,
				booleanCallback,
				jsonCallback3,
				stakeoutRawDataHandler,
				navigationStore,
				navigationSource,
				jsonCallback2,
				jsonCallback
		);
	}

	public ModuleFactory() {
		super(2);
	}

	/**
	 * Shared stateless instance, so one factory object serves every resolution.
	 */
	public static final ModuleFactory INSTANCE = new ModuleFactory();
}
