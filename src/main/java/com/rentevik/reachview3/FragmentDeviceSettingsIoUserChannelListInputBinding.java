/*
 * Binds the user channel list input screen: an action bar with back button and title, a scrollable
 * channel list, a format info text, a divider and a loading view. The constructor stores the views
 * it is given without any lookup, and getRoot returns the top CoordinatorLayout.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds fragment_device_settings_io_user_channel_list_input (LayoutBinder looks the views up).
 */
public final class FragmentDeviceSettingsIoUserChannelListInputBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final ConstraintLayout actionBar;

    public final ImageButton backArrow;

    public final DividerBinding channelBottomDivider;

    public final RecyclerView channels;

    public final TextView correctionInputFormatInfo;

    /**
     * A nested binding for the loading view, so its inner views are reached through this object's
     * fields.
     */
    public final LoadingBinding loadingIOChannels;

    public final CoordinatorLayout channelListRoot;

    /**
     * The ScrollView around the content; channels is a RecyclerView held inside the same screen,
     * kept as its own field.
     */
    public final ScrollView scroll;

    public final TextView title;

    /**
     * Stores arguments by position; the two CoordinatorLayouts and the two TextViews share types,
     * so their order must not be swapped.
     */
    public FragmentDeviceSettingsIoUserChannelListInputBinding(CoordinatorLayout root,
            ConstraintLayout actionBar, ImageButton backArrow, DividerBinding channelBottomDivider,
            RecyclerView channels, TextView correctionInputFormatInfo,
            LoadingBinding loadingIOChannels, CoordinatorLayout channelListRoot, ScrollView scroll,
            TextView title) {
        this.root = root;
        this.actionBar = actionBar;
        this.backArrow = backArrow;
        this.channelBottomDivider = channelBottomDivider;
        this.channels = channels;
        this.correctionInputFormatInfo = correctionInputFormatInfo;
        this.loadingIOChannels = loadingIOChannels;
        this.channelListRoot = channelListRoot;
        this.scroll = scroll;
        this.title = title;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
