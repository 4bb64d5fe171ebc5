package com.rentevik.reachview3;

import android.view.accessibility.AccessibilityNodeInfo;

/** Wraps the platform accessibility node info that clickable spans act on. */
public final class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
