/*
 * Shows a single padded TextView as the status bar while the fragment is started. onStart turns
 * the repository's connection, broadcast and battery streams into reducers, folds them with scan
 * from the last kept state and renders on the main thread; onStop clears the subscriptions until
 * the next start.
 */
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

/**
 * The status bar above the bottom tabs (MainActivity puts it into R.id.statusBar): the connected
 * receiver's name, solution, satellites and battery (a StatusBarState), or that no receiver is
 * connected. A tap opens the status overview.
 */
public final class StatusBarFragment extends Fragment {
    /**
     * Canonical class name, or empty when there is none; set in the static block below.
     */
    public static final String TAG;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Last rendered state; each onStart scans from it, so values outlive a stop.
     */
    private StatusBarState state = new StatusBarState();
    private TextView status;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        status = new TextView(inflater.getContext());
        // 8 dp rounded to pixels: at density 2.0, that gives 16 px top and bottom and 32 px at the
        // sides.
        int padding = Math.round(8 * inflater.getContext().getResources().getDisplayMetrics().density);
        status.setPadding(padding * 2, padding, padding * 2, padding);
        status.setGravity(Gravity.CENTER_VERTICAL);
        status.setText(R.string.no_receiver_connected);
        // Looks StatusOverview up in the container's root scope on every tap, then shows it.
        status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((StatusOverview) KoinHelpers.koinOf(StatusBarFragment.this).getRootScope().c(fc3.a(StatusOverview.class), null, null)).show();
            }
        });
        return status;
    }

    @Override
    public void onStart() {
        super.onStart();
        DeviceStatusRepository repository = (DeviceStatusRepository) KoinHelpers.koinOf(this).getRootScope().c(fc3.a(DeviceStatusRepository.class), null, null);
        // The pair's second is the device and first the connection state; mask bits 4, 8 and 16
        // match the null arguments, which keep their old values.
        Observable<Function<StatusBarState, StatusBarState>> connection = Observable.wrap(repository.connectionState).map(pair -> old -> StatusBarState.copy(old,
                (ScannedDevice) ((Pair2) pair).second, (ConnectionState) ((Pair2) pair).first, null, null, null, 4 | 8 | 16));
        // An empty Loadable gives a null broadcast, so render drops the solution and satellite
        // part.
        Observable<Function<StatusBarState, StatusBarState>> broadcasts = Observable.wrap(repository.deviceStatus).map(value -> old -> StatusBarState.copy(old, null, null,
                ((Loadable<DeviceStatusBroadcast>) value).orNull(), null, null, 1 | 2 | 8 | 16));
        Observable<Function<StatusBarState, StatusBarState>> battery = Observable.wrap(repository.batteryStatus).map(value -> old -> StatusBarState.copy(old, null, null, null,
                (BatteryStatus) value, null, 1 | 2 | 4 | 16));
        // Each receiver message changes its own part of the state, in the order they come.
        disposables.add(Observable.merge(connection, broadcasts, battery).scan(state, (old, change) -> change.apply(old))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::render));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Calling clear rather than dispose keeps the CompositeDisposable usable for the next
        // onStart.
        disposables.clear();
    }

    /** One line: the receiver, its solution, its satellites (valid/rover) and its battery. */
    final void render(StatusBarState newState) {
        // Stored before the view check, so a state that arrives without a view is not lost.
        state = newState;
        if (status == null) {
            return;
        }
        // Without a device, or in any state but CONNECTED, only the no-receiver text shows.
        if (newState.device == null || newState.deviceConnectionStatus != ConnectionState.CONNECTED) {
            status.setText(R.string.no_receiver_connected);
            return;
        }
        StringBuilder text = new StringBuilder(newState.device.name);
        DeviceStatusBroadcast broadcast = newState.deviceStatusBroadcast;
        if (broadcast != null && broadcast.solutionStatus != null) {
            // Satellites read valid/rover, e.g. 12 valid of 18 gives "12/18 sat".
            text.append("  ").append(broadcast.solutionStatus == SolutionStatus2.NONE ? getString(R.string.rtk_solution_none) : broadcast.solutionStatus.label.toUpperCase());
            text.append("  ").append(broadcast.satellitesCountValid).append('/').append(broadcast.satellitesCountRover).append(" sat");
        }
        BatteryStatus battery = newState.deviceBatteryStatus;
        // A charge of zero or less is left out; 87 while charging reads "87%+".
        if (battery != null && battery.stateOfCharge > 0) {
            text.append("  ").append(battery.stateOfCharge).append('%').append(battery.isCharging ? "+" : "");
        }
        status.setText(text);
    }

    static {
        String canonicalName = StatusBarFragment.class.getCanonicalName();
        TAG = canonicalName != null ? canonicalName : "";
    }
}
