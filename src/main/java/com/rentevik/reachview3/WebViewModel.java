package com.rentevik.reachview3;

import androidx.lifecycle.ViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * The web page screen's view model: turns the screen's actions into what the screen does next
 * (events): the page's address to load, or leaving. Receiver pages the Receivers tab asks for
 * meanwhile (ScannerEventSource: the web app, the firmware updater) load in the same web view.
 */
public final class WebViewModel extends ViewModel {
    public final ScannerEventSource scannerEvents;
    public final WebUrlSource urlSource;
    public final EventRelay<WebViewAction> events = new EventRelay<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public WebViewModel(ScannerEventSource scannerEvents, WebUrlSource urlSource) {
        this.scannerEvents = scannerEvents;
        this.urlSource = urlSource;
    }

    public final void bind(ObservableSource<? extends WebViewAction> actions) {
        disposables.add(Observable.wrap(actions).subscribe(action -> {
            if (action instanceof WebViewAction.OpenUrlAction) {
                SettingsItem2 page = ((WebViewAction.OpenUrlAction) action).page;
                if (page != null) {
                    events.accept(new WebViewAction.LoadUrl(urlSource.urlOf(page)));
                }
            } else if (action instanceof WebViewAction.CloseAction) {
                events.accept(WebViewAction.Close.INSTANCE);
            }
        }));
        disposables.add(scannerEvents.pageUrls().subscribe(url -> events.accept(new WebViewAction.LoadUrl(url))));
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}
