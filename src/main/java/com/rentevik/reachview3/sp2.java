package com.rentevik.reachview3;

import android.widget.CompoundButton;

import com.jakewharton.rxbinding3.widget.RxCompoundButton;

/**
 * Emits whether the button is checked: at once, then on every change (RxBinding's
 * checkedChanges). Stopping the subscription clears the button's change listener.
 */
public class sp2 extends xz2<Boolean> {
    public final io.reactivex.Observable<Boolean> changes;

    public sp2(CompoundButton view) {
        this.changes = RxCompoundButton.checkedChanges(view);
    }

    @Override
    public void subscribeActual(Observer<? super Boolean> observer) {
        changes.subscribe(new ToRxObserver<Boolean>(observer));
    }
}
