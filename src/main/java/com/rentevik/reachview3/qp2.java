package com.rentevik.reachview3;

import android.view.View;

/**
 * A ClickObservable under the name qp2; it adds no members.
 */
public class qp2 extends ClickObservable {

    public qp2(View view) {
        super(view);
    }
}
