/*
 * Turns the inflated troubleshooting root view into a
 * FragmentDeviceSettingsTroubleshootingBinding. It looks up each child by ID in a fixed order and
 * binds the nested divider, switch item and setting item layouts as they are found.
 * TroubleshootingFragment hands the shared instance to its view binding delegate.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Binds the troubleshooting layout, failing when a required view is missing.
 */
public final class ViewBinder extends FunctionReferenceImpl implements Transform {
    /**
     * Single shared instance, created in the static initializer.
     */
    public static final ViewBinder INSTANCE;

    public ViewBinder() {
        super(1, FragmentDeviceSettingsTroubleshootingBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentDeviceSettingsTroubleshootingBinding;",
                0);
    }

    static {
        INSTANCE = new ViewBinder();
    }

    @Override
    public Object apply(Object o) {
        View view = (View) o;
        // id always holds the ID of the view being looked up, so when a lookup fails, the
        // exception below names exactly that view.
        int id = R.id.rawDataDebugHint;
        TextView rawDataDebugHint = (TextView) view.findViewById(R.id.rawDataDebugHint);
        if (rawDataDebugHint != null) {
            id = R.id.rawDataDebugHintBottomDivider;
            View bottomDividerView = view.findViewById(R.id.rawDataDebugHintBottomDivider);
            if (bottomDividerView != null) {
                // Each nested layout is bound as soon as it is found, before the next lookup;
                // lookups stop at the first missing view.
                DividerBinding bottomDivider = DividerBinding.bind(bottomDividerView);
                id = R.id.rawDataDebugHintTopDivider;
                View topDividerView = view.findViewById(R.id.rawDataDebugHintTopDivider);
                if (topDividerView != null) {
                    DividerBinding topDivider = DividerBinding.bind(topDividerView);
                    id = R.id.rawDataDebugItem;
                    View rawDataDebugItemView = view.findViewById(R.id.rawDataDebugItem);
                    if (rawDataDebugItemView != null) {
                        SwitchSettingItemBinding rawDataDebugItem = SwitchSettingItemBinding.bind(rawDataDebugItemView);
                        id = R.id.systemReportBottomMarginColored;
                        View bottomMargin = view.findViewById(R.id.systemReportBottomMarginColored);
                        if (bottomMargin != null) {
                            id = R.id.systemReportCommunityForumLink;
                            TextView forumLink = (TextView) view.findViewById(R.id.systemReportCommunityForumLink);
                            if (forumLink != null) {
                                id = R.id.systemReportEmail;
                                TextView email = (TextView) view.findViewById(R.id.systemReportEmail);
                                if (email != null) {
                                    id = R.id.systemReportHint;
                                    TextView hint = (TextView) view.findViewById(R.id.systemReportHint);
                                    if (hint != null) {
                                        id = R.id.systemReportItem;
                                        View systemReportItemView = view.findViewById(R.id.systemReportItem);
                                        if (systemReportItemView != null) {
                                            SettingItemBinding systemReportItem = SettingItemBinding.bind(systemReportItemView);
                                            // The root itself must be a CoordinatorLayout; any
                                            // other type throws ClassCastException instead of the
                                            // missing-view error.
                                            CoordinatorLayout layout = (CoordinatorLayout) view;
                                            id = R.id.troubleshootingSystemReportHintDivider;
                                            View hintDividerView = view.findViewById(R.id.troubleshootingSystemReportHintDivider);
                                            if (hintDividerView != null) {
                                                DividerBinding hintDivider = DividerBinding.bind(hintDividerView);
                                                // The root layout is passed in two constructor
                                                // positions, once as the root and once as a separate
                                                // CoordinatorLayout field.
                                                return new FragmentDeviceSettingsTroubleshootingBinding(layout, rawDataDebugHint,
                                                        bottomDivider, topDivider, rawDataDebugItem, bottomMargin, forumLink,
                                                        email, hint, systemReportItem, layout, hintDivider);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if systemReportEmail is absent,
        // id is R.id.systemReportEmail and the message ends with that resource's name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
