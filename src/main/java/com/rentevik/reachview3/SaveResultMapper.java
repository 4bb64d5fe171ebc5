/*
 * Turns a Configuration the receiver took into a Result.Success. As a side effect it starts a
 * fresh read of the controller's full configuration, which runs on its own. The read is kept in
 * the controller's subscriptions; its values are dropped and its errors are only logged.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.DeviceSettingsServiceError;

/**
 * A configuration part the receiver accepted becomes a success; the controller's cached full
 * configuration is then read again, so it shows the change.
 */
public final class SaveResultMapper<T, R> implements Mapper {
    public final SurveyController controller;

    public SaveResultMapper(SurveyController controller) {
        this.controller = controller;
    }

    @Override
    public Object apply(Object o) {
        // The input must be a Configuration, or this cast throws ClassCastException.
        Configuration saved = (Configuration) o;
        RxTask<MaybeValue<Configuration.Full>> reload = this.controller.observeFullConfiguration();
        // With no reload stream, the refresh is skipped but the success is still returned.
        if (reload != null) {
            this.controller.subscriptions.add(reload.subscribe(new ThrowingConsumer<MaybeValue<Configuration.Full>>() {
                @Override
                public void accept(MaybeValue<Configuration.Full> value) {
                }
            }, new ThrowingConsumer<Throwable>() {
                @Override
                public void accept(Throwable error) {
                    Logger2.root.log(error, "Reading the receiver configuration after a change failed");
                }
            }));
        }
        // The Success depends only on the saved part, not on how the reload turns out.
        return new Result.Success<DeviceSettingsServiceError, Configuration>(saved);
    }
}
