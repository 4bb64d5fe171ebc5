package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceConnectionType;
import com.rentevik.reachview3.entities.device.ScannedDevice;

import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Makes the demo receiver talk while it is connected: every second its simulated status
 * (MockStatusGenerator), battery (BatteryStatusMapper) and modem (StatusJsonMapper) messages go
 * out on their streams, which the RoverStreamsPresenter hands to the app like a real receiver's.
 * Any other connection state stops them.
 */
public final class DemoReceiver {
    public static final long TICK_MILLISECONDS = 1000L;
    public final RoverStreamsPresenter presenter;
    private final CompositeDisposable tickers = new CompositeDisposable();

    public DemoReceiver(DeviceStatusRepository repository, RoverStreamsPresenter presenter) {
        this.presenter = presenter;
        repository.connectionState.subscribe(new ThrowingConsumer<Pair2<ConnectionState2, ScannedDevice>>() {
            @Override
            public void accept(Pair2<ConnectionState2, ScannedDevice> state) {
                tickers.clear();
                ScannedDevice device = state.second;
                if (state.first == ConnectionState.CONNECTED && device != null && device.connectionType == DeviceConnectionType.DEMO) {
                    start();
                }
            }
        });
    }

    private void start() {
        tick(new MockStatusGenerator<>(presenter.positionSource), presenter.positionSource.updates);
        tick(new BatteryStatusMapper<>(presenter.settingsSource), presenter.settingsSource.updates);
        tick(new StatusJsonMapper<>(presenter.statusSource), presenter.statusSource.updates);
    }

    private void tick(final Mapper generator, final EventChannel2<JSONObject> updates) {
        tickers.add(Observable.interval(0L, TICK_MILLISECONDS, TimeUnit.MILLISECONDS, Schedulers.computation())
                .map(tick -> (JSONObject) generator.apply(tick))
                .subscribe(updates::onNext));
    }
}
