package com.rentevik.reachview3;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.rentevik.reachview3.entities.device.ScannedDevice;
import com.rentevik.reachview3.entities.device.broadcasts.BatteryStatus;
import com.rentevik.reachview3.entities.device.broadcasts.DeviceStatusBroadcast;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The status bar above the bottom tabs (MainActivity puts it into R.id.statusBar): the connected
 * receiver, its solution, valid satellites and battery charge, from the receiver's status streams
 * (DeviceStatusRepository). A tap opens the status overview sheet.
 */
public final class StatusBarFragment extends Fragment {
    public static final String TAG;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private StatusBarState state = new StatusBarState();
    private TextView status;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        status = new TextView(inflater.getContext());
        status.setId(R.id.statusBarStatus);
        int padding = Math.round(8 * inflater.getContext().getResources().getDisplayMetrics().density);
        status.setPadding(padding * 2, padding, padding * 2, padding);
        status.setGravity(Gravity.CENTER_VERTICAL);
        status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((StatusOverview) root().c(fc3.a(StatusOverview.class), null, null)).show();
            }
        });
        render();
        return status;
    }

    private static gw3 root() {
        return KoinHelpers.koinOf(null).scopeRegistry.getRootScope();
    }

    @Override
    public void onStart() {
        super.onStart();
        DeviceStatusRepository repository = (DeviceStatusRepository) root().c(fc3.a(DeviceStatusRepository.class), null, null);
        // Each stream replaces its part of the state (StatusBarState.copy keeps the parts whose bit
        // is set: 1 device, 2 connection, 4 status broadcast, 8 battery, 16 modem).
        disposables.add(Observable.wrap(repository.connectionState).observeOn(g03.b()).subscribe(connection ->
                show(StatusBarState.copy(state, connection.second, (ConnectionStatus) connection.first, null, null, null, 28))));
        disposables.add(Observable.wrap(repository.deviceStatus).observeOn(g03.b()).subscribe(broadcast ->
                show(StatusBarState.copy(state, null, null, broadcast.getValue(), null, null, 27))));
        disposables.add(Observable.wrap(repository.batteryStatus).observeOn(g03.b()).subscribe(battery ->
                show(StatusBarState.copy(state, null, null, null, battery, null, 23))));
    }

    private void show(StatusBarState newState) {
        state = newState;
        render();
    }

    @Override
    public void onStop() {
        disposables.clear();
        super.onStop();
    }

    private void render() {
        if (status == null) {
            return;
        }
        ScannedDevice device = state.device;
        if (device == null || state.deviceConnectionStatus == ConnectionState.DISCONNECTED
                || state.deviceConnectionStatus == ConnectionState.CONNECT_ERROR || state.deviceConnectionStatus == ConnectionState.IDLE) {
            status.setText(R.string.no_receiver_connected);
        } else if (state.deviceConnectionStatus != ConnectionState.CONNECTED) {
            status.setText(getString(R.string.status_bar_connecting, device.name));
        } else {
            DeviceStatusBroadcast broadcast = state.deviceStatusBroadcast;
            BatteryStatus battery = state.deviceBatteryStatus;
            String solution = broadcast != null && broadcast.solutionStatus != null ? broadcast.solutionStatus.label.toUpperCase() : "-";
            int satellites = broadcast != null ? broadcast.satellitesCountValid : 0;
            int charge = battery != null ? battery.stateOfCharge : 0;
            status.setText(getString(battery != null && battery.isCharging ? R.string.status_bar_connected_charging : R.string.status_bar_connected,
                    device.name, solution, satellites, charge));
        }
    }

    static {
        String canonicalName = StatusBarFragment.class.getCanonicalName();
        TAG = canonicalName != null ? canonicalName : "";
    }
}
