package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.mountpoints.NTRIPMountpointListError;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * The mountpoint list's work with the receiver: Load and Refresh send the "ntrip_mountpoint_list"
 * task with the caster's address and port over the receiver's live channel, and the receiver's
 * answer (MountpointSource) becomes the list or the failure; without a connected receiver the
 * list fails at once. Select posts the chosen mountpoint on the "EventBusSelectMountPoint" bus,
 * which the profile wizard follows.
 */
public final class MountPointEffectHandler implements Reducer<MountpointListIntent, NtripMountpointListState> {
    public static final String TASK = "ntrip_mountpoint_list";
    public final MountpointSource source;
    public final DeviceStatusRepository deviceStatusRepository;
    public final NavigationController navigationController;
    public final ActionBus selectMountPoint;

    public MountPointEffectHandler(MountpointSource source, DeviceStatusRepository deviceStatusRepository, NavigationController navigationController, ActionBus selectMountPoint) {
        this.source = source;
        this.deviceStatusRepository = deviceStatusRepository;
        this.navigationController = navigationController;
        this.selectMountPoint = selectMountPoint;
    }

    @Override
    public ObservableSource<? extends MountpointListIntent> reduce(NtripMountpointListState state, NtripMountpointListState newState, MountpointListIntent action) {
        if (action instanceof MountpointListIntent.Load || action instanceof MountpointListIntent.Refresh) {
            DebugLog socket = navigationController.getLogger();
            if (socket == null) {
                return Observable.just(new MountpointListIntent.Failed(NTRIPMountpointListError.DeviceIsDisconnected.INSTANCE));
            }
            Observable<MountpointListIntent> answer = Observable.wrap(source.mountpoints()).take(1).map(result ->
                    result instanceof Result.Success
                            ? new MountpointListIntent.Loaded((java.util.List) ((Result.Success) result).value)
                            : new MountpointListIntent.Failed((NTRIPMountpointListError) ((Result.Failure) result).error));
            return answer.doOnSubscribe(subscription -> socket.log("task", request(newState.address, newState.port)));
        } else if (action instanceof MountpointListIntent.Select) {
            selectMountPoint.onNext(((MountpointListIntent.Select) action).mountpoint);
        }
        return null;
    }

    static JSONObject request(String address, Integer port) {
        try {
            return new JSONObject().put("name", TASK)
                    .put("payload", new JSONObject().put("address", address).put("port", port != null ? port : 0));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
