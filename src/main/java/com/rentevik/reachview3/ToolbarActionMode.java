/*
 * Action mode that draws its title, subtitle and custom view in an ActionBarContextView and routes
 * menu events to an ActionMode.Callback. Item clicks go to onActionItemClicked, invalidate goes to
 * onPrepareActionMode, and finish calls onDestroyActionMode once. The menu is built in the
 * constructor from the context view's context, and this mode is stored on it as the builder's e.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public class ToolbarActionMode extends ActionMode implements MenuBuilder.Callback {
    public Context context;
    public ActionMode.Callback callback;
    public ActionBarContextView contextView;
    public boolean finished;
    public WeakReference<View> customViewRef;
    public MenuBuilder menu;

    public ToolbarActionMode(Context context, ActionBarContextView actionBarContextView, ActionMode.Callback callback, boolean z) {
        this.context = context;
        this.contextView = actionBarContextView;
        this.callback = callback;
        // The menu uses the context view's context, while the stored context is used for resource
        // strings.
        MenuBuilder menuBuilder = new MenuBuilder(actionBarContextView.getContext());
        menuBuilder.l = 1;
        this.menu = menuBuilder;
        menuBuilder.e = this;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        return this.callback.onActionItemClicked(this, menuItem);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        // Re-runs onPrepareActionMode on the menu, then asks the context view's presenter, if any,
        // to show the overflow.
        invalidate();
        OverflowMenuPresenter presenter = this.contextView.h;
        if (presenter != null) {
            presenter.showOverflowMenu();
        }
    }

    @Override
    public void finish() {
        // finished is never reset, so a second finish is a no-op and the callback is destroyed
        // only once.
        if (this.finished) {
            return;
        }
        this.finished = true;
        // 32 is AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, sent from the context view.
        this.contextView.sendAccessibilityEvent(32);
        this.callback.onDestroyActionMode(this);
    }

    @Override
    public View getCustomView() {
        // Returns null if no view was set, if it was cleared, or if the weakly held view has been
        // collected.
        WeakReference<View> weakReference = this.customViewRef;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    @Override
    public Menu getMenu() {
        return this.menu;
    }

    @Override
    public MenuInflater getMenuInflater() {
        // A new inflater is created on each call, bound to the context view's context.
        return new ContextMenuInflater(this.contextView.getContext());
    }

    @Override
    public CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override
    public void invalidate() {
        // Each invalidate re-runs the callback's prepare step on the same menu instance.
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public boolean isTitleOptional() {
        return this.contextView.v;
    }

    @Override
    public void setCustomView(View view) {
        this.contextView.setCustomView(view);
        // The view is held weakly, so this mode does not keep it alive; passing null clears the
        // reference.
        this.customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public void setSubtitle(int i) {
        // The resource id is resolved through the stored context, not the context view's.
        String string = this.context.getString(i);
        this.contextView.setSubtitle(string);
    }

    @Override
    public void setSubtitle(CharSequence charSequence) {
        this.contextView.setSubtitle(charSequence);
    }

    @Override
    public void setTitle(int i) {
        String string = this.context.getString(i);
        this.contextView.setTitle(string);
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        this.contextView.setTitle(charSequence);
    }

    @Override
    public void setTitleOptionalHint(boolean z) {
        // The hint is kept on the inherited field and also pushed to the context view.
        this.mTitleOptionalHint = z;
        this.contextView.setTitleOptional(z);
    }
}
