/*
 * Builds the process-wide AnalyticsConnector on first request and returns that same instance on
 * later calls. create pulls the app handle, context and event subscriber from the provider, checks
 * that each and the application context are non-null, and then builds the connector under a lock.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.os.Bundle;

public final class AnalyticsRegistrar implements ViewModelFactory {

	@Override
	public final Object create(final ComponentProvider provider) {
		RestrictedContainer container = (RestrictedContainer) provider;
		final AppHandle app = container.get(AppHandle.class);

		final Context context = container.get(Context.class);

		final EventSubscriber subscriber = container.get(EventSubscriber.class);

		CollectionUtils.checkNotNull(app);
		CollectionUtils.checkNotNull(context);
		CollectionUtils.checkNotNull(subscriber);
		CollectionUtils.checkNotNull(context.getApplicationContext());
		// Double-checked locking: the outer test skips the lock once the instance exists, and the
		// inner test stops two threads that both passed the outer test from each building a
		// connector.
		if (AnalyticsConnector.instance == null) {
			synchronized (AnalyticsConnector.class) {
				if (AnalyticsConnector.instance == null) {
					Bundle bundle = new Bundle(1);
					// Only the default app subscribes to data collection changes and puts its
					// default-enabled flag in the bundle; otherwise the bundle stays empty.
					if (app.isDefaultApp()) {
						subscriber.subscribe(
								DataCollectionChange.class,
								Runnable::run,
								DataCollectionListener.INSTANCE
						);
						bundle.putBoolean("dataCollectionDefaultEnabled", app.isDataCollectionDefaultEnabled());
					}
					AnalyticsConnector.instance = new AnalyticsConnector(MeasurementClient.getInstance(context, null, null, null, bundle).sdk);
				}
			}
		}
		return AnalyticsConnector.instance;
	}

	public static final ViewModelFactory REGISTRAR = new AnalyticsRegistrar();
}
