package com.rentevik.reachview3;

import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;

/**
 * Emits kotlin.Unit on every click of the view (RxBinding's clicks). Subscribing sets the view's
 * click listener; stopping the subscription clears it.
 */
public class ClickObservable extends xz2<Object> {
    public final io.reactivex.Observable<kotlin.Unit> clicks;

    public ClickObservable(View view) {
        this.clicks = RxView.clicks(view);
    }

    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        clicks.subscribe(new ToRxObserver<Object>(observer));
    }
}
