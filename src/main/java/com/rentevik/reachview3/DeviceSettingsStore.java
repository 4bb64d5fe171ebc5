/*
 * Reducer store for the device settings screen, starting from an all-null DeviceSettingsState and
 * an initial Init intent. toAction converts each intent into an action, and reduce then turns each
 * action into an effect. getMiddlewares exposes the three middlewares in a fixed order. Select,
 * Retry, Scan, Apply, Cancel and Close all reduce to DeviceSettingsEffect.None, so this reducer
 * produces no effect for them.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;

import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class DeviceSettingsStore extends ReducerBase {
    public final DevicesMiddleware devicesMiddleware;
    public final ScanMiddleware scanMiddleware;
    public final SettingsMiddleware settingsMiddleware;

    public DeviceSettingsStore(DevicesMiddleware devicesMiddleware, ScanMiddleware scanMiddleware, SettingsMiddleware settingsMiddleware) {
        super(new DeviceSettingsState(null, null, null, null, null, null, null, null, 255), new DeviceSettingsIntent.Init(null, null, 3));
        this.devicesMiddleware = devicesMiddleware;
        this.scanMiddleware = scanMiddleware;
        this.settingsMiddleware = settingsMiddleware;
    }

    @Override
    public ReducerEffect reduce(Action2 action) {
        // Assumes every action sent here is a DeviceSettingsAction; any other type throws
        // ClassCastException.
        DeviceSettingsAction deviceAction = (DeviceSettingsAction) action;
        // Branches are tested in order with instanceof. A new action subclass needs its own
        // branch, or it falls through to NoWhenBranchMatchedException.
        if (deviceAction instanceof DeviceSettingsAction.Select) {
            return DeviceSettingsEffect.None.INSTANCE;
        }
        if (deviceAction instanceof DeviceSettingsAction.Retry) {
            return DeviceSettingsEffect.None.INSTANCE;
        }
        if (deviceAction instanceof DeviceSettingsAction.Scan) {
            return DeviceSettingsEffect.None.INSTANCE;
        }
        if (deviceAction instanceof DeviceSettingsAction.Apply) {
            return DeviceSettingsEffect.None.INSTANCE;
        }
        if (deviceAction instanceof DeviceSettingsAction.Cancel) {
            return DeviceSettingsEffect.None.INSTANCE;
        }
        if (deviceAction instanceof DeviceSettingsAction.Close) {
            return DeviceSettingsEffect.None.INSTANCE;
        }
        // Init passes its name and stream unchanged into the Initialized effect.
        if (deviceAction instanceof DeviceSettingsAction.Init) {
            return new DeviceSettingsEffect.Initialized(((DeviceSettingsAction.Init) deviceAction).name, ((DeviceSettingsAction.Init) deviceAction).stream);
        }
        if (deviceAction instanceof DeviceSettingsAction.DevicesLoaded) {
            return new DeviceSettingsEffect.DevicesUpdated(((DeviceSettingsAction.DevicesLoaded) deviceAction).value);
        }
        if (deviceAction instanceof DeviceSettingsAction.SettingsLoaded) {
            return new DeviceSettingsEffect.SettingsUpdated(((DeviceSettingsAction.SettingsLoaded) deviceAction).value);
        }
        if (deviceAction instanceof DeviceSettingsAction.DeviceUpdated) {
            return new DeviceSettingsEffect.DeviceUpdated(((DeviceSettingsAction.DeviceUpdated) deviceAction).key, ((DeviceSettingsAction.DeviceUpdated) deviceAction).value);
        }
        if (deviceAction instanceof DeviceSettingsAction.Save) {
            // The Save value is not read here; Save only moves the screen status to Loading.
            return new DeviceSettingsEffect.StatusUpdated(DeviceSettingsScreenStatus.Loading.INSTANCE);
        }
        if (deviceAction instanceof DeviceSettingsAction.StatusChanged) {
            return new DeviceSettingsEffect.StatusUpdated(((DeviceSettingsAction.StatusChanged) deviceAction).value);
        }
        if (deviceAction instanceof DeviceSettingsAction.ConnectionChanged) {
            return new DeviceSettingsEffect.ConnectionUpdated(((DeviceSettingsAction.ConnectionChanged) deviceAction).value);
        }
        // Reached only by an action type not listed above.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public List<Reducer<DeviceSettingsAction, DeviceSettingsState>> getMiddlewares() {
        // The order is devices, scan, settings. Arrays.asList returns a fixed-size list, so
        // callers cannot add or remove entries.
        return Arrays.asList(new Reducer[]{this.devicesMiddleware, this.scanMiddleware, this.settingsMiddleware});
    }

    @Override
    public Action2 toAction(ImportEvent intent) {
        // Same cast rule as reduce: only DeviceSettingsIntent values are accepted, others throw
        // ClassCastException.
        DeviceSettingsIntent settingsIntent = (DeviceSettingsIntent) intent;
        // Only seven intent kinds map to actions. toAction never produces Retry, Cancel,
        // DevicesLoaded, SettingsLoaded, DeviceUpdated or StatusChanged.
        if (settingsIntent instanceof DeviceSettingsIntent.Init) {
            return new DeviceSettingsAction.Init(((DeviceSettingsIntent.Init) settingsIntent).name, ((DeviceSettingsIntent.Init) settingsIntent).stream);
        }
        if (settingsIntent instanceof DeviceSettingsIntent.Select) {
            return new DeviceSettingsAction.Select(((DeviceSettingsIntent.Select) settingsIntent).value);
        }
        if (settingsIntent instanceof DeviceSettingsIntent.Save) {
            return new DeviceSettingsAction.Save(((DeviceSettingsIntent.Save) settingsIntent).value);
        }
        if (settingsIntent instanceof DeviceSettingsIntent.Apply) {
            return new DeviceSettingsAction.Apply(((DeviceSettingsIntent.Apply) settingsIntent).value);
        }
        // The name changes here: a ChangeConnection intent becomes a ConnectionChanged action,
        // which reduce turns into ConnectionUpdated.
        if (settingsIntent instanceof DeviceSettingsIntent.ChangeConnection) {
            return new DeviceSettingsAction.ConnectionChanged(((DeviceSettingsIntent.ChangeConnection) settingsIntent).value);
        }
        if (settingsIntent instanceof DeviceSettingsIntent.Scan) {
            // Scan and Close carry no data, so their shared singleton actions are returned.
            return DeviceSettingsAction.Scan.INSTANCE;
        }
        if (settingsIntent instanceof DeviceSettingsIntent.Close) {
            return DeviceSettingsAction.Close.INSTANCE;
        }
        throw new NoWhenBranchMatchedException();
    }
}
