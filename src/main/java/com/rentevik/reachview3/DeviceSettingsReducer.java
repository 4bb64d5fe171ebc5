/*
 * Turns screen-state events and device-settings actions into effects. toAction maps a ScreenState
 * to the matching Busy or Idle action. reduce maps each action to an effect: Busy and Idle both
 * collapse to StateChanged, while Update and Reload carry their value into the effect of the same
 * name. The base class starts from a fresh SystemReportState and the Busy screen state, and
 * getMiddlewares supplies the two handlers.
 */
package com.rentevik.reachview3;

import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class DeviceSettingsReducer extends ReducerBase {

    public final DeviceSettingsEffectHandler fetchStateHandler;
    public final DeviceSettingsErrorHandler saveStateHandler;

    public DeviceSettingsReducer(DeviceSettingsErrorHandler saveStateHandler, DeviceSettingsEffectHandler fetchStateHandler) {
        super(new SystemReportState(null, null, 3), ScreenState.Busy.INSTANCE);
        this.fetchStateHandler = fetchStateHandler;
        this.saveStateHandler = saveStateHandler;
    }

    @Override
    public ReducerEffect reduce(Action2 action) {
        DeviceSettingsAction deviceSettingsAction = (DeviceSettingsAction) action;
        // Both activity actions yield the same shared StateChanged instance, so the effect does
        // not say which one arrived.
        if (deviceSettingsAction instanceof DeviceSettingsAction.Busy || deviceSettingsAction instanceof DeviceSettingsAction.Idle) {
            return DeviceSettingsEffect.StateChanged.INSTANCE;
        }
        if (deviceSettingsAction instanceof DeviceSettingsAction.Update) {
            return new DeviceSettingsEffect.Update(((DeviceSettingsAction.Update) deviceSettingsAction).value);
        }
        if (deviceSettingsAction instanceof DeviceSettingsAction.Reload) {
            return new DeviceSettingsEffect.Reload(((DeviceSettingsAction.Reload) deviceSettingsAction).value);
        }
        // Any other action subtype ends here, so a new DeviceSettingsAction case needs its own
        // branch above.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public Action2 toAction(ImportEvent importEvent) {
        ScreenState screenState = (ScreenState) importEvent;
        if (screenState instanceof ScreenState.Busy) {
            return DeviceSettingsAction.Busy.INSTANCE;
        }
        if (screenState instanceof ScreenState.Idle) {
            return DeviceSettingsAction.Idle.INSTANCE;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public List<ReducerStep<DeviceSettingsAction, SystemReportState>> getMiddlewares() {
        // Middlewares come back in the order fetchStateHandler then saveStateHandler, the reverse
        // of the constructor's parameter order; Arrays.asList gives a fixed-size list.
        return Arrays.asList(this.fetchStateHandler, this.saveStateHandler);
    }
}
