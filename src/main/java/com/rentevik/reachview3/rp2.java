package com.rentevik.reachview3;

import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;

/**
 * Emits whether the view has focus: at once, then on every focus change (RxBinding's
 * focusChanges). Stopping the subscription clears the view's focus listener.
 */
public class rp2 extends xz2<Boolean> {
    public final io.reactivex.Observable<Boolean> changes;

    public rp2(View view) {
        this.changes = RxView.focusChanges(view);
    }

    @Override
    public void subscribeActual(Observer<? super Boolean> observer) {
        changes.subscribe(new ToRxObserver<Boolean>(observer));
    }
}
