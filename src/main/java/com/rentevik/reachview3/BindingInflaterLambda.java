/*
 * Binds an already inflated view tree to a FragmentDeviceSettingsBluetoothBinding. It finds each
 * required child by id in a fixed order, wraps the divider and loading sub-views, and casts the
 * root to CoordinatorLayout. The first id that is not found stops the search, and its resource
 * name goes into a NullPointerException. The class is a singleton function object that
 * BluetoothSettingsFragment hands to FragmentViewBindingDelegate as its bind function.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class BindingInflaterLambda extends FunctionReference implements Consumer1 {
    public static final BindingInflaterLambda INSTANCE = new BindingInflaterLambda();

    @Override
    public final Object invoke(Object argument) {
        // The argument must be the root of the inflated layout; any other object throws
        // ClassCastException here.
        View view = (View) argument;
        // Holds the id of the view looked up last, for the error message if it is missing.
        int id = R.id.actionBar;
        ConstraintLayout actionBar = (ConstraintLayout) view.findViewById(R.id.actionBar);
        if (actionBar != null) {
            id = R.id.actionSave;
            TextView actionSave = (TextView) view.findViewById(R.id.actionSave);
            if (actionSave != null) {
                id = R.id.backArrow;
                ImageButton backArrow = (ImageButton) view.findViewById(R.id.backArrow);
                if (backArrow != null) {
                    // The root is cast only after three children are found, so a missing child is
                    // reported before a wrong root type. The same root is passed twice: once as
                    // the binding root and once as a named view.
                    CoordinatorLayout root = (CoordinatorLayout) view;
                    id = R.id.formatArrow;
                    ImageView formatArrow = (ImageView) view.findViewById(R.id.formatArrow);
                    if (formatArrow != null) {
                        id = R.id.formatContainer;
                        ConstraintLayout formatContainer = (ConstraintLayout) view.findViewById(R.id.formatContainer);
                        if (formatContainer != null) {
                            id = R.id.formatDivider;
                            View formatDividerView = view.findViewById(R.id.formatDivider);
                            if (formatDividerView != null) {
                                // The divider and the loading view are wrapped in their own
                                // binding objects rather than stored as raw views.
                                ViewWrapper formatDivider = ViewWrapper.wrap(formatDividerView);
                                id = R.id.formatLabel;
                                TextView formatLabel = (TextView) view.findViewById(R.id.formatLabel);
                                if (formatLabel != null) {
                                    id = R.id.formatText;
                                    TextView formatText = (TextView) view.findViewById(R.id.formatText);
                                    if (formatText != null) {
                                        id = R.id.loadingProcess;
                                        View loadingProcessView = view.findViewById(R.id.loadingProcess);
                                        if (loadingProcessView != null) {
                                            LoadingProcessBinding loadingProcess = LoadingProcessBinding.wrap(loadingProcessView);
                                            id = R.id.title;
                                            TextView title = (TextView) view.findViewById(R.id.title);
                                            if (title != null) {
                                                // Reached only when all ten lookups return non-null.
                                                // Each level sets id before its lookup, so on
                                                // failure id holds the first missing view. For
                                                // example, with actionBar and actionSave present but
                                                // backArrow absent, id is R.id.backArrow when the
                                                // message is built.
                                                return new FragmentDeviceSettingsBluetoothBinding(
                                                        root,
                                                        actionBar,
                                                        actionSave,
                                                        backArrow,
                                                        root,
                                                        formatArrow,
                                                        formatContainer,
                                                        formatDivider,
                                                        formatLabel,
                                                        formatText,
                                                        loadingProcess,
                                                        title
                                                );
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

        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Describes the function this object stands for: one parameter, declared on the binding class
     * as bind with the given JVM signature.
     */
    public BindingInflaterLambda() {
        super(1, FragmentDeviceSettingsBluetoothBinding.class, "bind", "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentDeviceSettingsBluetoothBinding;", 0);
    }
}
