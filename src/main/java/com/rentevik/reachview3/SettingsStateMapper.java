/*
 * Maps a Loadable configuration result to an ActionResult stream for the NTRIP settings screen. An
 * empty result becomes an error status stream. A loaded result becomes a server-loaded event
 * followed by an Idle status update from source.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;

import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;

public final class SettingsStateMapper<T, R> implements Mapper {

    public final NtripServerInteractor source;

    public SettingsStateMapper(NtripServerInteractor source) {
        this.source = source;
    }

    @Override
    public Object apply(Object o) {
        Loadable loadable = (Loadable) o;
        ActionResult actionResult;
        // NoneOption and LoadedValue are the only handled cases; any other Loadable throws
        // NoWhenBranchMatchedException.
        boolean isEmpty = loadable instanceof NoneOption;
        if (isEmpty) {
            // The Error status is emitted through CollectionUtils.emitAfter, mapped with
            // ErrorStatusMapper, wrapped by applyDefaults and then flat-mapped with StatusUpdater.
            // Both the mapper and the updater are bound to this instance.
            actionResult = StringBuilders.applyDefaults(true, null, 2, CollectionUtils.emitAfter(new DeviceSettingsScreenStatus.Error(false, null, 3), 0L, 1).map(new ErrorStatusMapper<>(this)))
                    .flatMap(new StatusUpdater<>(this));
            return actionResult;
        } else if (loadable instanceof LoadedValue) {
            // The loaded value must be a Configuration.Full. Only settings may be null; baseMode
            // and output are dereferenced directly.
            Configuration.IOSettings iOSettings = ((Configuration.Full) ((LoadedValue) loadable).value).baseMode.output.settings;
            Configuration.NTRIPServer nTRIPServer = null;
            if (iOSettings != null) {
                nTRIPServer = iOSettings.ntripServer;
            }
            // ServerLoaded is listed before the Idle status update. Its server is null when
            // settings were missing.
            actionResult = CollectionUtils.concat(Arrays.asList(new ActionResult[]{ActionResult.of(new NtripSettingsEvent.ServerLoaded(nTRIPServer)), this.source.updateStatus(DeviceSettingsScreenStatus.Idle.INSTANCE)}));
            return actionResult;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
