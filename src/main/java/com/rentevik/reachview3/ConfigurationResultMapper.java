/*
 * Turns an RxJava Notification from a configuration load into a Result for the presenter. It first
 * clears the presenter's loading flag. An onNext value is saved to the settings store together
 * with owner.request and returned as Success. Error and completion notifications become a Failure
 * that wraps the throwable and the store's error source.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.DeviceSettingsServiceError;

public final class ConfigurationResultMapper<T, R> implements Mapper {

    public final ConfigurationLoader owner;

    @Override
    public Object apply(Object o) {
        Notification notification = (Notification) o;
        // The flag is cleared before any branch, so it is reset whether the load succeeded, failed
        // or completed empty.
        owner.presenter.loading.set(false);
        Result presenterResult;

        Object value = notification.value;
        // Following RxJava's encoding, a null value means onComplete and an ErrorNotification
        // means onError. Only anything else counts as a value.
        boolean hasValue = value != null && !(value instanceof NotificationLite.ErrorNotification);
        if (hasValue) {
            // The configuration is saved before the Result is built, so the store is updated even
            // if the caller later ignores the Success.
            owner.presenter.settingsStore.save((Configuration) notification.getValue(), owner.request);
            Configuration configuration = (Configuration) notification.getValue();
            if (configuration != null) {
                presenterResult = new Result.Success<>(configuration);
            } else {
                Object errorValue = notification.value;
                Throwable error = errorValue instanceof NotificationLite.ErrorNotification
                        ? ((NotificationLite.ErrorNotification) errorValue).throwable
                        : null;

                presenterResult = new Result.Failure<>(new DeviceSettingsServiceError(error, owner.presenter.settingsStore.getErrorSource()));
            }
        } else {
            // For a completion notification, value is null rather than an ErrorNotification. The
            // Failure then carries a null throwable and only the error source.
            Object errorValue = notification.value;
            Throwable error = errorValue instanceof NotificationLite.ErrorNotification
                    ? ((NotificationLite.ErrorNotification) errorValue).throwable
                    : null;

            presenterResult = new Result.Failure<>(new DeviceSettingsServiceError(error, owner.presenter.settingsStore.getErrorSource()));
        }

        return presenterResult;
    }

    public ConfigurationResultMapper(ConfigurationLoader owner) {
        this.owner = owner;
    }
}
