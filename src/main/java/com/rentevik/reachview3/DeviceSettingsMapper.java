/*
 * Maps device settings traffic in two steps for its ReducerBase parent. toAction turns each
 * incoming event into an action, and reduce turns each action into a result that carries a screen
 * status and a value. The constructor seeds the parent with an initial state and an Init event,
 * and getMiddlewares hands over the two collaborators. Each step accepts only the subtypes it
 * tests for and throws NoWhenBranchMatchedException for any other.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;

import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class DeviceSettingsMapper extends ReducerBase {

    public final DeviceSettingsEventSource eventSource;
    public final MainEffectHandler inputReducer;

    public DeviceSettingsMapper(
            MainEffectHandler inputReducer, DeviceSettingsEventSource eventSource
    ){
        // The parent receives a starting state and a starting Init event, both built largely from
        // nulls.
        super(new DeviceSettingsState(null, null, null, 7),
                new DeviceSettingsEvent.Init(null, 1)
        );

        this.inputReducer = inputReducer;
        this.eventSource = eventSource;
    }

    @Override
    public ReducerEffect reduce(Action2 action) {

        ReducerEffect output;
        // The cast throws ClassCastException if an action of another family reaches this reducer.
        DeviceSettingsAction domainState = (DeviceSettingsAction) action;

        if (domainState instanceof DeviceSettingsAction.Init) {
            output = new DeviceSettingsResult.Init(((DeviceSettingsAction.Init) domainState).value);
        } else if (domainState instanceof DeviceSettingsAction.Refresh || domainState instanceof DeviceSettingsAction.Close) {
            output = DeviceSettingsResult.Cleared.INSTANCE;
        } else if (domainState instanceof DeviceSettingsAction.StatusUpdate) {
            DeviceSettingsAction.StatusUpdate state = (DeviceSettingsAction.StatusUpdate) domainState;
            output = new DeviceSettingsResult.Content(state.status, state.value);
        } else if (domainState instanceof DeviceSettingsAction.Update) {
            DeviceSettingsAction.Update state = (DeviceSettingsAction.Update) domainState;
            // Update keeps the incoming value but forces the status to Idle, whereas StatusUpdate
            // carries its own status.
            output = new DeviceSettingsResult.Content(DeviceSettingsScreenStatus.Idle.INSTANCE, state.value);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return output;
    }

    @Override
    public Action2 toAction(ImportEvent event) {
        DeviceSettingsAction alt;

        // toAction never produces StatusUpdate.
        if (event instanceof DeviceSettingsEvent.Init) {
            alt = new DeviceSettingsAction.Init(((DeviceSettingsEvent.Init) event).value);
        } else if (event instanceof DeviceSettingsEvent.Refresh) {
            alt = DeviceSettingsAction.Refresh.INSTANCE;
        } else if (event instanceof DeviceSettingsEvent.Update) {
            alt = new DeviceSettingsAction.Update(
               ((DeviceSettingsEvent.Update) event).value
            );
        } else if (event instanceof DeviceSettingsEvent.Close) {
            alt = DeviceSettingsAction.Close.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return alt;
    }

    @Override
    public List<Reducer<DeviceSettingsAction, DeviceSettingsState>> getMiddlewares() {
        // inputReducer comes first and eventSource second in the returned list.
        return Arrays.asList(new Reducer[]{inputReducer, eventSource});
    }
}
