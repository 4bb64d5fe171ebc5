/*
 * An abstract source of an icon view for a requested size, plus a flag for whether the icon is
 * active.
 */
package com.rentevik.reachview3;

import android.view.View;

public abstract class ViewProvider {
    public abstract View getIconView(int size);
    public abstract boolean isIconActive();
}
