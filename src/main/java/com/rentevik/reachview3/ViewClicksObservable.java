package com.rentevik.reachview3;

import android.view.View;

/**
 * A ClickObservable under the name ViewClicksObservable; it adds no members.
 */
public class ViewClicksObservable extends ClickObservable {

    public ViewClicksObservable(View view) {
        super(view);
    }
}
