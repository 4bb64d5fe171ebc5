/*
 * Builds the channel list input binding from an inflated view by looking up each required child
 * view by ID in a fixed order. The divider and loading views get their own nested bindings. The
 * root must be a CoordinatorLayout, and it is passed both as the root and as a named child. If any
 * lookup returns null, a NullPointerException names the resource of the first missing view.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class LayoutBinder extends FunctionReference implements Transform {
    public static final LayoutBinder INSTANCE = new LayoutBinder();

    public LayoutBinder() {
        // Describes the static bind(View) function that this object stands for, which takes one
        // argument.
        super(1, FragmentDeviceSettingsIoUserChannelListInputBinding.class, "bind", "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentDeviceSettingsIoUserChannelListInputBinding;", 0);
    }

    @Override
    public Object invoke(Object o) {
        View view = (View) o;
        // missingId is set just before each lookup, so when one fails it still holds that view's
        // ID. For example, if the action bar is found but the back arrow is not, missingId is
        // R.id.backArrow and the message names that view.
        int missingId = R.id.actionBar;
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.actionBar);
        if (constraintLayout != null) {
            missingId = R.id.backArrow;
            ImageButton imageButton = (ImageButton) view.findViewById(R.id.backArrow);
            if (imageButton != null) {
                missingId = R.id.channelBottomDivider;
                View dividerView = view.findViewById(R.id.channelBottomDivider);
                if (dividerView != null) {
                    DividerBinding channelBottomDividerBinding = DividerBinding.bind(dividerView);
                    missingId = R.id.channels;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.channels);
                    if (recyclerView != null) {
                        missingId = R.id.correctionInputFormatInfo;
                        TextView formatInfoView = (TextView) view.findViewById(R.id.correctionInputFormatInfo);
                        if (formatInfoView != null) {
                            missingId = R.id.loadingIOChannels;
                            View loadingView = view.findViewById(R.id.loadingIOChannels);
                            if (loadingView != null) {
                                LoadingBinding loadingBinding = LoadingBinding.bind(loadingView);
                                // The root itself is cast; a root of any other type throws
                                // ClassCastException instead of the missing-view error.
                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                                missingId = R.id.scroll;
                                ScrollView scrollView = (ScrollView) view.findViewById(R.id.scroll);
                                if (scrollView != null) {
                                    missingId = R.id.title;
                                    TextView titleView = (TextView) view.findViewById(R.id.title);
                                    if (titleView != null) {
                                        return new FragmentDeviceSettingsIoUserChannelListInputBinding(coordinatorLayout, constraintLayout, imageButton, channelBottomDividerBinding, recyclerView, formatInfoView, loadingBinding, coordinatorLayout, scrollView, titleView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the saved ID into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
