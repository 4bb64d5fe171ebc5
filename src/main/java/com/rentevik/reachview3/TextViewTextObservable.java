/*
 * Value source over a TextView's text: getValue supplies the current text, and each subscription
 * attaches its own TextWatcher that forwards changed text to the observer, with disposal removing
 * that watcher from the view.
 */
package com.rentevik.reachview3;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final  class TextViewTextObservable extends ValueSource.InitialValue {
    public final TextView textView;

    @Override
    public CharSequence getValue() {return textView.getText();}

    @Override
    public void subscribeSource(ValueObserver observer) {
        final TextChangeListener listener = new TextChangeListener(this.textView, observer);
        // The observer gets the listener as its handle before the listener is registered with the
        // view.
        observer.onSubscribe(listener);
        this.textView.addTextChangedListener(listener);
    }

    public TextViewTextObservable(TextView view) {this.textView = view;}

    public static final class TextChangeListener extends MainThreadOnceAction implements TextWatcher {

        @Override
        public void onDispose() {this.textView.removeTextChangedListener(this);}

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Text is forwarded only while isStarted returns false; the start, before and count
            // arguments are not passed on.
            if (!this.isStarted()) { this.observer.onNext(s);}}

        @Override
        public void afterTextChanged(Editable s) {}

        public final TextView textView;

        public final ValueObserver<? super CharSequence> observer;

        public TextChangeListener(TextView textView, ValueObserver<? super CharSequence> observer) {
            this.textView = textView;
            this.observer = observer;
        }
    }
}
