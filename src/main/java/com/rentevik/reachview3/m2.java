package com.rentevik.reachview3;

import android.view.MenuInflater;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.WindowDecorActionBar;

/**
 * An activity's AppCompat delegate as its callers see it when they install a toolbar: g is the
 * host, F() finds the current action bar (l), m the menu inflater, n the title, i the window and
 * j its callback. Setting l to a toolbar bar (v2) and calling g() makes that toolbar the support
 * action bar; setting it to null removes the action bar.
 */
public final class m2 {
    public final Object g;
    public c2 l;
    public MenuInflater m;
    public CharSequence n;
    public final Window i;
    public final Window.Callback j;

    public m2(AppCompatActivity activity) {
        this.g = activity;
        this.n = activity.getTitle();
        this.i = activity.getWindow();
        this.j = this.i.getCallback();
    }

    /** Makes sure the window's decor is installed and reads the action bar it holds. */
    public void F() {
        ActionBar actionBar = ((AppCompatActivity) g).getSupportActionBar();
        if (actionBar == null) {
            l = null;
        } else if (actionBar instanceof WindowDecorActionBar) {
            l = new y2(actionBar);
        } else {
            l = new c2(actionBar);
        }
    }

    /** Applies the action bar held in l and rebuilds the options menu. */
    public void g() {
        AppCompatActivity activity = (AppCompatActivity) g;
        if (l instanceof v2) {
            activity.setSupportActionBar(((v2) l).toolbar);
        } else if (l == null) {
            activity.setSupportActionBar(null);
        }
        activity.invalidateOptionsMenu();
    }
}
