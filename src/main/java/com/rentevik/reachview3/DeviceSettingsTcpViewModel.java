/*
 * Each event first updates two fields in toAction: which IO user and channel type is being edited
 * (source), and the typed settings (edited). A TcpUpdate then recomputes the port and address
 * errors from edited. ClearAll moves the status to Loading only when edited has no errors. Results
 * that come back inside an action replace the state outright. Since reduce reads the fields when
 * it runs, toAction must have stored them first.
 */
package com.rentevik.reachview3;

import android.content.Context;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;
import com.rentevik.reachview3.entities.device.configuration.IOType;

import java.util.Collections;
import java.util.List;

/**
 * The TCP client or server channel of one IO user. The typed settings are checked as they change:
 * the port must be 1-65535 and free (ConnectionPortHelper), a client needs an address. Save sends
 * checked settings to the receiver (the effects); back leaves.
 */
public final class DeviceSettingsTcpViewModel extends ReducerBase {
    public final TcpSettingsEffects tcpEffects;
    public final ConnectionPortHelper portHelper;
    public final Context context;
    public final xz2 viewStates;
    /**
     * Until a ResourceUpdate arrives, the screen acts as a TCP client of the correction input.
     */
    public TcpSettingsSource source = new TcpSettingsSource(IOResourceUser.CorrectionInput.INSTANCE, IOType.TCPClient.INSTANCE);
    /**
     * Null until the first TcpUpdate.
     */
    public Configuration.TCP edited;

    public DeviceSettingsTcpViewModel(TcpSettingsEffects tcpEffects, ConnectionPortHelper portHelper, Context context) {
        super(new IoSettingsState.TcpSettings(DeviceSettingsScreenStatus.Idle.INSTANCE, null), null);
        this.tcpEffects = tcpEffects;
        this.portHelper = portHelper;
        this.context = context;
        this.viewStates = states;
    }

    /** The port's error: outside 1-65535, or held by another IO user; null when it is good. */
    public String portError(Configuration.TCP tcp) {
        if (!ConnectionPortHelper.portRange.isValid(tcp.port)) {
            return context.getString(R.string.ntrip_server_port_error);
        }
        // Only a server's port is checked for a conflict, so a client's port passes as long as it
        // is in range. For example, a client on 5000 gives null, and a server on 5000 gives
        // whatever portConflictMessage returns.
        return source.ioType instanceof IOType.TCPServer ? portHelper.portConflictMessage(source.ioResourceUser, tcp.port) : null;
    }

    public String addressError(Configuration.TCP tcp) {
        // A null address is passed to de3.h as an empty string, and only a client can get the
        // required-field message.
        return source.ioType instanceof IOType.TCPClient && de3.h(tcp.address == null ? "" : tcp.address)
                ? context.getString(R.string.common_label_required) : null;
    }

    @Override
    public Action2 toAction(ImportEvent event) {
        IOConfigEvent configEvent = (IOConfigEvent) event;
        if (configEvent instanceof IOConfigEvent.ResourceUpdate) {
            IOConfigEvent.ResourceUpdate update = (IOConfigEvent.ResourceUpdate) configEvent;
            // Only enabled equal to TRUE makes the channel a server. Both false and null make it a
            // client.
            source = new TcpSettingsSource(update.resource, Boolean.TRUE.equals(update.enabled) ? IOType.TCPServer.INSTANCE : IOType.TCPClient.INSTANCE);
        } else if (configEvent instanceof IOConfigEvent.TcpUpdate) {
            edited = ((IOConfigEvent.TcpUpdate) configEvent).tcpConfig;
        }
        // The action carries the source and settings as just updated, with no result. Only actions
        // built elsewhere set a result.
        return new TcpSettingsEffects.Action(configEvent, source, edited, null);
    }

    @Override
    public ReducerEffect reduce(Action2 action) {
        final TcpSettingsEffects.Action tcpAction = (TcpSettingsEffects.Action) action;
        return new ReducerEffect<IoSettingsState.TcpSettings>() {
            @Override
            public IoSettingsState.TcpSettings reduce(IoSettingsState.TcpSettings state) {
                IOConfigEvent event = tcpAction.event;
                if (event instanceof IOConfigEvent.TcpUpdate) {
                    // Keeps the status and the tcp already in the state, and only the two error
                    // texts change.
                    return new IoSettingsState.TcpSettings(state.status, state.tcp, portError(edited), addressError(edited));
                } else if (event instanceof IOConfigEvent.ClearAll) {
                    // For example, port 0 fails the range check, so valid is false and the status
                    // stays as it was. A null edited also leaves the status unchanged.
                    boolean valid = edited != null && portError(edited) == null && addressError(edited) == null;
                    return new IoSettingsState.TcpSettings(valid ? DeviceSettingsScreenStatus.Loading.INSTANCE : state.status, state.tcp,
                            state.portError, state.addressError);
                } else if (tcpAction.result != null) {
                    // A finished result replaces the whole state, including its status and errors.
                    return tcpAction.result;
                }
                return state;
            }
        };
    }

    @Override
    public List<? extends Reducer> getMiddlewares() {
        // tcpEffects is the only middleware, so it receives every action.
        return Collections.singletonList(tcpEffects);
    }
}
