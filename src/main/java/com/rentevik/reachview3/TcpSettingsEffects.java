package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.DeviceSettingsServiceError;
import com.rentevik.reachview3.entities.device.configuration.IOType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableSource;

/**
 * The TCP screen's work: a checked save goes to the receiver as the IO user's "tcpsvr" or
 * "tcpcli" channel and closes the screen once the receiver took it; a failed one shows the
 * receiver's settings again with the error (DeviceSettingsTcpMapper); back closes the screen.
 */
public final class TcpSettingsEffects implements Reducer<TcpSettingsEffects.Action, IoSettingsState.TcpSettings> {
    public final SurveyController surveyController;
    public final ErrorListViewModel navigator;

    public TcpSettingsEffects(SurveyController surveyController, ErrorListViewModel navigator) {
        this.surveyController = surveyController;
        this.navigator = navigator;
    }

    /** A screen event (or, with result set, the effects' answer) with the channel it is for. */
    public static final class Action implements Action2 {
        public final IOConfigEvent event;
        public final TcpSettingsSource source;
        /** The settings as last typed. */
        public final Configuration.TCP tcp;
        public final IoSettingsState.TcpSettings result;

        public Action(IOConfigEvent event, TcpSettingsSource source, Configuration.TCP tcp, IoSettingsState.TcpSettings result) {
            this.event = event;
            this.source = source;
            this.tcp = tcp;
            this.result = result;
        }
    }

    @Override
    public ObservableSource<? extends Action> reduce(IoSettingsState.TcpSettings state, IoSettingsState.TcpSettings newState, final Action action) {
        if (action.event instanceof IOConfigEvent.ClearAll && newState.status instanceof DeviceSettingsScreenStatus.Loading
                && !(state.status instanceof DeviceSettingsScreenStatus.Loading)) {
            final Configuration.TCP tcp = action.tcp;
            boolean server = action.source.ioType instanceof IOType.TCPServer;
            // Mask 111 keeps only the TCP server setting, mask 95 only the client one.
            Configuration.IOConfiguration channel = new Configuration.IOConfiguration(server ? "tcpsvr" : "tcpcli",
                    new Configuration.IOSettings(null, null, null, null, tcp, tcp, null, server ? 111 : 95));
            return Observable.wrap(surveyController.applyConfiguration(channel, action.source.ioResourceUser)).observeOn(AndroidSchedulers.mainThread()).map(result -> {
                if (result instanceof Result.Success) {
                    close();
                    return new Action(null, action.source, tcp, new IoSettingsState.TcpSettings(DeviceSettingsScreenStatus.Idle.INSTANCE, tcp));
                }
                DeviceSettingsServiceError error = (DeviceSettingsServiceError) ((Result.Failure) result).error;
                return new Action(null, action.source, tcp, (IoSettingsState.TcpSettings) new DeviceSettingsTcpMapper<>(error, action.source)
                        .apply(new DeviceSettingsScreenStatus.Error(true, String.valueOf(error.throwable))));
            });
        } else if (action.event instanceof IOConfigEvent.Reset) {
            close();
        }
        return null;
    }

    void close() {
        Handle screen = navigator.find(ScreenLayer.MAIN);
        if (screen != null) {
            screen.dismiss();
        }
    }
}
