/*
 * Clickable text span that, when tapped, runs an accessibility action on the node held by its
 * helper. The span id goes along in a Bundle so the node can tell which span was activated.
 */
package com.rentevik.reachview3;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public static final String ACCESSIBILITY_CLICKABLE_SPAN_ID = "ACCESSIBILITY_CLICKABLE_SPAN_ID";
    public final int actionId;
    public final NodeInfoWrapper helper;
    public final int spanId;

    public AccessibilityClickableSpan(int spanId, NodeInfoWrapper helper, int actionId) {
        this.spanId = spanId;
        this.helper = helper;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // The key is the public constant, so the node handling the action must read the id under
        // this same string.
        bundle.putInt(ACCESSIBILITY_CLICKABLE_SPAN_ID, this.spanId);
        this.helper.info.performAction(this.actionId, bundle);
    }
}
