package com.rentevik.reachview3;

import android.view.MenuItem;

public interface MenuItemListener {
    void onMenuItemClicked(MenuBuilder menuBuilder, MenuItem menuItem);
    void onMenuItemLongClicked(MenuBuilder menuBuilder, MenuItem menuItem);
}
