package com.rentevik.reachview3;

/**
 * A row of a settings list (SettingsAdapter2): its title, whether it can be used, and whether it
 * opens a receiver web page. Labeled rows show the adapter's label instead of opening anything.
 */
public abstract class SettingsItem {
    public final int titleRes;
    public boolean enabled;

    public SettingsItem(int titleRes, boolean enabled) {
        this.titleRes = titleRes;
        this.enabled = enabled;
    }

    public abstract boolean isWebView();

    public interface Labeled {
    }
}
