/*
 * Callbacks for menu item clicks and long clicks; each receives the menu builder that holds the
 * item.
 */
package com.rentevik.reachview3;

import androidx.appcompat.view.menu.MenuBuilder;

import android.view.MenuItem;

public interface MenuItemListener {
    void onMenuItemClicked(MenuBuilder menuBuilder, MenuItem menuItem);
    void onMenuItemLongClicked(MenuBuilder menuBuilder, MenuItem menuItem);
}
