package com.rentevik.reachview3;

import android.widget.TextView;

import com.jakewharton.rxbinding3.InitialValueObservable;
import com.jakewharton.rxbinding3.widget.RxTextView;

/**
 * Emits the view's current text at once, then the text after every change (RxBinding's
 * textChanges). Stopping the subscription removes the text watcher.
 */
public class TextChangesObservable extends xz2<CharSequence> {
    public final InitialValueObservable<CharSequence> changes;

    public TextChangesObservable(TextView view) {
        this.changes = RxTextView.textChanges(view);
    }

    @Override
    public void subscribeActual(Observer<? super CharSequence> observer) {
        changes.subscribe(new ToRxObserver<CharSequence>(observer));
    }
}
