/*
 * Builds a FragmentDeviceSettingsTcpBinding from an inflated layout root, serving as the inflater
 * that the TCP settings fragment gives its view binding delegate. apply looks up each required
 * child by id in a fixed order, nesting every later lookup inside the null check of the one
 * before, so the first missing view ends the search. Plain divider views are wrapped in
 * ViewWrapper and the loading panel gets its own LoadingProcessBinding. On success the root is
 * cast to CoordinatorLayout; on failure the first missing id becomes a resource name in a
 * NullPointerException.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Function reference to FragmentDeviceSettingsTcpBinding.bind, so a caller can treat it as a
 * one-argument function.
 */
public final class ViewBindingInflater extends FunctionReference implements Transform {
    /**
     * Single shared instance, the one passed to FragmentViewBindingDelegate by the fragment.
     */
    public static final ViewBindingInflater INSTANCE = new ViewBindingInflater();

    public ViewBindingInflater() {
        // Arity 1, owner class, method name and JVM signature describe the referenced bind
        // function.
        super(1, FragmentDeviceSettingsTcpBinding.class, "bind", "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentDeviceSettingsTcpBinding;", 0);
    }

    @Override
    public Object apply(Object object) {
        // The argument must be a View; any other object fails this cast.
        View view = (View) object;
        // Reassigned before every lookup, so on the failure path it names the view that was not
        // found.
        int viewId;

        viewId = R.id.actionBar;
        // findViewById returns null when no descendant has the id, which is what each check below
        // tests.
        ConstraintLayout actionBar = view.findViewById(viewId);
        if (actionBar != null) {

            viewId = R.id.actionSave;
            TextView actionSave = view.findViewById(viewId);
            // actionSave is the button whose clicks the fragment throttles into inputChanges and
            // which bindTcpSettings shows.
            if (actionSave != null) {

                viewId = R.id.addressInput;
                TextInputEditText tcpAddress = view.findViewById(viewId);
                // For a TCP server the fragment pins this input to localhost and hides its layout.
                if (tcpAddress != null) {

                    viewId = R.id.addressInputLayout;
                    TextInputLayout addressInputLayout = view.findViewById(viewId);
                    if (addressInputLayout != null) {

                        viewId = R.id.backArrow;
                        ImageButton backArrow = view.findViewById(viewId);
                        // backArrow gets the fragment's back listener and is enabled by
                        // bindTcpSettings.
                        if (backArrow != null) {

                            viewId = R.id.backgroundView;
                            View backgroundView = view.findViewById(viewId);
                            // backgroundView is passed on as a raw View, unlike the divider views.
                            if (backgroundView != null) {

                                viewId = R.id.divider;
                                View divider = view.findViewById(viewId);
                                if (divider != null) {
                                    // Divider views are stored as ViewWrapper rather than raw
                                    // View; dividerFormat, formatDivider and topFormatDivider are
                                    // handled the same way.
                                    ViewWrapper dividerView = ViewWrapper.wrap(divider);

                                    viewId = R.id.dividerFormat;
                                    View dividerFormat = view.findViewById(viewId);
                                    if (dividerFormat != null) {
                                        ViewWrapper dividerFormatView = ViewWrapper.wrap(dividerFormat);

                                        viewId = R.id.formatArrow;
                                        ImageView formatArrow = view.findViewById(viewId);
                                        // formatArrow and formatContainer both receive click
                                        // listeners from the fragment.
                                        if (formatArrow != null) {

                                            viewId = R.id.formatContainer;
                                            ConstraintLayout formatContainer = view.findViewById(viewId);
                                            if (formatContainer != null) {

                                                viewId = R.id.formatDivider;
                                                View formatDivider = view.findViewById(viewId);
                                                if (formatDivider != null) {
                                                    ViewWrapper formatDividerView = ViewWrapper.wrap(formatDivider);

                                                    viewId = R.id.formatGroup;
                                                    Group formatGroup = view.findViewById(viewId);
                                                    // formatGroup is a ConstraintLayout Group, so the
                                                    // fragment's single visibility call shows or hides
                                                    // every view it references.
                                                    if (formatGroup != null) {

                                                        viewId = R.id.formatLabel;
                                                        TextView formatLabel = view.findViewById(viewId);
                                                        if (formatLabel != null) {

                                                            viewId = R.id.formatText;
                                                            TextView formatText = view.findViewById(viewId);
                                                            // formatText is the label read by getFormatText and
                                                            // watched for text changes.
                                                            if (formatText != null) {

                                                                viewId = R.id.inputContainer;
                                                                ConstraintLayout inputContainer = view.findViewById(viewId);
                                                                if (inputContainer != null) {

                                                                    viewId = R.id.loadingProcess;
                                                                    View loadingProcess = view.findViewById(viewId);
                                                                    if (loadingProcess != null) {
                                                                        // The included loading panel is bound by its own
                                                                        // bind method; bindTcpSettings later hides its root.
                                                                        LoadingProcessBinding loadingProcessView = LoadingProcessBinding.bind(loadingProcess);

                                                                        viewId = R.id.portInput;
                                                                        TextInputEditText portInput = view.findViewById(viewId);
                                                                        if (portInput != null) {

                                                                            viewId = R.id.portInputLayout;
                                                                            TextInputLayout portInputLayout = view.findViewById(viewId);
                                                                            if (portInputLayout != null) {
                                                                                // The root is cast only after all earlier lookups
                                                                                // succeed; a root that is not a CoordinatorLayout
                                                                                // throws ClassCastException here.
                                                                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;

                                                                                viewId = R.id.title;
                                                                                // title receives the display name of the TCP type in
                                                                                // onViewCreated.
                                                                                TextView title = view.findViewById(viewId);
                                                                                if (title != null) {

                                                                                    viewId = R.id.topFormatDivider;
                                                                                    View topFormatDivider = view.findViewById(viewId);
                                                                                    if (topFormatDivider != null) {
                                                                                        ViewWrapper topFormatDividerView = ViewWrapper.wrap(topFormatDivider);

                                                                                        // Arguments follow the binding constructor's order;
                                                                                        // coordinatorLayout is passed first and again in the
                                                                                        // twentieth slot.
                                                                                        return new FragmentDeviceSettingsTcpBinding(
                                                                                                coordinatorLayout, actionBar, actionSave, tcpAddress, addressInputLayout,
                                                                                                backArrow, backgroundView, dividerView, dividerFormatView, formatArrow,
                                                                                                formatContainer, formatDividerView, formatGroup, formatLabel, formatText,
                                                                                                inputContainer, loadingProcessView, portInput, portInputLayout, coordinatorLayout,
                                                                                                title, topFormatDividerView);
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

        // Reached whenever any check fails; for example, if formatGroup is absent, viewId still
        // equals R.id.formatGroup, so its resource name ends up in the message.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
