/*
 * Holds typed references to a menu item's divider, icon and text inside a ConstraintLayout root.
 * bind looks the children up by id in that order and throws a NullPointerException naming the
 * first missing id's resource. The divider is wrapped with ViewWrapper.wrap rather than stored as
 * a plain View.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MenuItemBinding implements ViewBinding {
    public final ViewWrapper dividerBinding;

    public final ConstraintLayout container;

    public final ImageView menuIcon;

    public final TextView menuText;

    public final ConstraintLayout rootView;

    /**
     * The same layout as rootView, under the name PopupMenuAdapter uses.
     */
    public final ConstraintLayout root;

    public MenuItemBinding(ConstraintLayout constraintLayout, ViewWrapper viewWrapper, ConstraintLayout constraintLayout2, ImageView imageView, TextView textView) {
        this.rootView = constraintLayout;
        this.dividerBinding = viewWrapper;
        this.container = constraintLayout2;
        this.menuIcon = imageView;
        this.menuText = textView;
        this.root = constraintLayout;
    }

    public static MenuItemBinding bind(View view) {
        // resourceId tracks the id about to be looked up, so the exception names the view that was
        // missing.
        int resourceId = R.id.divider;
        View findViewById = view.findViewById(R.id.divider);
        if (findViewById != null) {
            ViewWrapper wrap = ViewWrapper.wrap(findViewById);
            // The root view is cast here and passed both as the root and as container, so
            // rootView, container and root all refer to the same layout; a root that is not a
            // ConstraintLayout fails with ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            resourceId = R.id.menuIcon;
            ImageView imageView = (ImageView) view.findViewById(R.id.menuIcon);
            if (imageView != null) {
                resourceId = R.id.menuText;
                TextView textView = (TextView) view.findViewById(R.id.menuText);
                if (textView != null) {
                    return new MenuItemBinding((ConstraintLayout) view, wrap, constraintLayout, imageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resourceId)));
    }
}
