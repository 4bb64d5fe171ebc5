/*
 * Wraps ma menu items in y3 and na sub-menus in h4, caching each wrapper keyed by the object it
 * wraps, so repeated calls return the same wrapper instance. Objects of other types are returned
 * unchanged. Each cache is created lazily and stays null until the first matching object arrives.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

/**
 * Base wrapper, which caches wrappers for support menu items and sub-menus.
 */
public abstract class MenuWrapper {
    public final Context context;
    public e7<ma, MenuItem> menuItems;
    public e7<na, SubMenu> subMenus;

    public MenuWrapper(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof ma) {
            ma supportMenuItem = (ma) menuItem;
            if (menuItems == null) {
                menuItems = new e7<>();
            }
            // With null as the default, a cache miss yields null and falls through to building a
            // new wrapper.
            MenuItem wrappedItem = (MenuItem) menuItems.getOrDefault(menuItem, null);
            if (wrappedItem != null) {
                return wrappedItem;
            }
            y3 menuItemWrapper = new y3(this.context, supportMenuItem);
            // The wrapper is cached before it is returned, so later lookups for the same item get
            // this exact instance.
            menuItems.put(supportMenuItem, menuItemWrapper);
            return menuItemWrapper;
        }
        return menuItem;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof na) {
            na supportSubMenu = (na) subMenu;
            if (subMenus == null) {
                subMenus = new e7<>();
            }
            // Unlike wrapMenuItem this uses get, but a miss still returns null and leads to a new
            // h4.
            SubMenu wrappedSubMenu = (SubMenu) subMenus.get(supportSubMenu);
            if (wrappedSubMenu != null) {
                return wrappedSubMenu;
            }
            h4 subMenuWrapper = new h4(this.context, supportSubMenu);
            subMenus.put(supportSubMenu, subMenuWrapper);
            return subMenuWrapper;
        }
        return subMenu;
    }
}
