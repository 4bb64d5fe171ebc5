/*
 * Implements ViewListener's onStart and onCancel as empty methods in an open class.
 */
package com.rentevik.reachview3;

import android.view.View;

public class EmptyViewListener implements ViewListener {
    @Override
    public void onStart(final View view) {
    }

    @Override
    public void onCancel(final View view) {
    }
}
