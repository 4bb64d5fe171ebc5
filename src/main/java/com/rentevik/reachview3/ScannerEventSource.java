package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceScannerEvent;
import com.rentevik.reachview3.entities.device.ScannedDevice;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * The receiver pages the Receivers tab asks for on its event bus ("DeviceScannerEvent"): the
 * connected receiver's web app (SelectedDeviceOpenInBrowser) and its firmware updater
 * (UpdateDeviceInBrowser), as addresses on the receiver the ApiClient is attached to.
 */
public final class ScannerEventSource {
    public final ApiClient apiClient;
    public final o53<DeviceScannerEvent> events;

    public ScannerEventSource(ApiClient apiClient, o53<DeviceScannerEvent> events) {
        this.apiClient = apiClient;
        this.events = events;
    }

    /**
     * The address of a page of the attached receiver: http://<address>/<route>[?<query>]; the
     * web app itself for a null item. Null while no receiver is attached.
     */
    public final String urlOf(SettingsItemSpec item) {
        ScannedDevice device = apiClient.device;
        if (device == null) {
            return null;
        }
        StringBuilder url = new StringBuilder("http://").append(device.address).append('/');
        if (item != null) {
            url.append(item.getRoute());
            if (item.getQuery() != null) {
                url.append('?').append(item.getQuery());
            }
        }
        return url.toString();
    }

    /** The receiver pages asked for from now on. */
    public final Observable<String> pageUrls() {
        return Observable.wrap(events).filter(new Predicate<DeviceScannerEvent>() {
            @Override
            public boolean test(DeviceScannerEvent event) {
                return (event instanceof DeviceScannerEvent.SelectedDeviceOpenInBrowser || event instanceof DeviceScannerEvent.UpdateDeviceInBrowser)
                        && apiClient.device != null;
            }
        }).map(new Function<DeviceScannerEvent, String>() {
            @Override
            public String apply(DeviceScannerEvent event) {
                return urlOf(event instanceof DeviceScannerEvent.UpdateDeviceInBrowser ? ((DeviceScannerEvent.UpdateDeviceInBrowser) event).updater : null);
            }
        });
    }
}
