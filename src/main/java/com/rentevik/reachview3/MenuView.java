/*
 * Menu view contract: the view takes a MenuBuilder, and each item view binds a MenuItemImpl
 * together with an int.
 */
package com.rentevik.reachview3;

import androidx.appcompat.view.menu.MenuBuilder;

import androidx.appcompat.view.menu.MenuItemImpl;

public interface MenuView {

    public interface ItemView {
        boolean prefersCondensedTitle();

        void e(MenuItemImpl menuItemImpl, int i);

        MenuItemImpl getItemData();
    }

    void b(MenuBuilder menuBuilder);
}
