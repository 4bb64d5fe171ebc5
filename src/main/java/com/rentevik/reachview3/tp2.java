package com.rentevik.reachview3;

import android.widget.TextView;

/**
 * Text changes of a view under a short name. Its inner class a gives the same changes without the
 * current text first.
 */
public class tp2 extends TextChangesObservable {

    public tp2(TextView view) {
        super(view);
    }

    public final class a extends xz2<CharSequence> {
        @Override
        public void subscribeActual(Observer<? super CharSequence> observer) {
            changes.skipInitialValue().subscribe(new ToRxObserver<CharSequence>(observer));
        }
    }
}
