/*
 * Turns an optional full configuration into a stream of settings events. An empty one becomes an
 * error status stream; a present one becomes an Idle status change merged with a
 * ConfigurationLoaded event for that configuration.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;

import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;

public final class SettingsStatusMapper<T, R> implements Mapper {
    public final DeviceSettingsOwner repository;

    @Override
    public Object apply(Object o) {
        Optional2 optional2 = (Optional2) o;
        ActionResult actionResult;
        // The None stream is filtered by a predicate holding this mapper, and each passing item is
        // mapped by DeviceSettingsErrorMapper.
        if (optional2 instanceof NoneOption) {
            actionResult = StringBuilders.wrapObservable(true, null, 2, CollectionUtils.singleOf(new DeviceSettingsScreenStatus.Error(false, null, 3), 0L, 1).filter(new DeviceSettingsErrorPredicate<>(this))).map(DeviceSettingsErrorMapper.INSTANCE);
        } else if (optional2 instanceof Some) {
            Configuration.Full full = (Configuration.Full) ((Some) optional2).value;
            actionResult = CollectionUtils.merge(Arrays.asList(new ActionResult[]{ActionResult.just(new SettingsEvent2.StatusChanged(DeviceSettingsScreenStatus.Idle.INSTANCE)), ActionResult.just(new SettingsEvent2.ConfigurationLoaded(full))}));
        } else {
            // Any Optional2 other than NoneOption or Some throws here.
            throw new NoWhenBranchMatchedException();
        }
        return actionResult;
    }

    public SettingsStatusMapper(DeviceSettingsOwner processor) {
        this.repository = processor;
    }
}
