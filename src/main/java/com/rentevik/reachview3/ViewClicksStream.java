package com.rentevik.reachview3;

import android.view.View;

/**
 * A ClickObservable under the name ViewClicksStream; it adds no members.
 */
public class ViewClicksStream extends ClickObservable {

    public ViewClicksStream(View view) {
        super(view);
    }
}
