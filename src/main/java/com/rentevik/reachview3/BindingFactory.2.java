package com.rentevik.reachview3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Builds the system report binding from an inflated view. Every listed view is required, and the
 * first absent one aborts the bind.
 */
public final class BindingFactory extends FunctionReferenceImpl implements Consumer1 {
    public static final BindingFactory INSTANCE = new BindingFactory();

    @Override
    public Object apply(Object o) {
        View view = (View) o;
        // missingId always holds the id being looked up, so the exception names the first view
        // that was not found.
        int missingId = R.id.actionBar;
        ConstraintLayout actionBar = (ConstraintLayout) view.findViewById(R.id.actionBar);
        if (actionBar != null) {
            missingId = R.id.backArrow;
            ImageButton backArrow = (ImageButton) view.findViewById(R.id.backArrow);
            if (backArrow != null) {
                missingId = R.id.fullSystemReportItem;
                View fullItemView = view.findViewById(R.id.fullSystemReportItem);
                if (fullItemView != null) {
                    // The report item is bound as a nested binding as soon as its root view is
                    // found.
                    ReportItemBinding fullSystemReportItem = ReportItemBinding.bind(fullItemView);
                    missingId = R.id.generateSystemReportButton;
                    TextView generateSystemReportButton = (TextView) view.findViewById(R.id.generateSystemReportButton);
                    if (generateSystemReportButton != null) {
                        missingId = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
                        if (progressBar != null) {
                            missingId = R.id.progressBarContainer;
                            FrameLayout progressBarContainer = (FrameLayout) view.findViewById(R.id.progressBarContainer);
                            if (progressBarContainer != null) {
                                missingId = R.id.progressGroup;
                                Group progressGroup = (Group) view.findViewById(R.id.progressGroup);
                                if (progressGroup != null) {
                                    missingId = R.id.radioButtonsHoverView;
                                    FrameLayout radioButtonsHoverView = (FrameLayout) view.findViewById(R.id.radioButtonsHoverView);
                                    if (radioButtonsHoverView != null) {
                                        missingId = R.id.simpleSystemReportItem;
                                        View simpleItemView = view.findViewById(R.id.simpleSystemReportItem);
                                        if (simpleItemView != null) {
                                            ReportItemBinding simpleSystemReportItem = ReportItemBinding.bind(simpleItemView);
                                            missingId = R.id.systemReportProgressLabel;
                                            TextView systemReportProgressLabel = (TextView) view.findViewById(R.id.systemReportProgressLabel);
                                            if (systemReportProgressLabel != null) {
                                                // The root itself must be a CoordinatorLayout or the
                                                // cast throws. It is passed twice, as the root view
                                                // and as a field of the binding.
                                                CoordinatorLayout rootLayout = (CoordinatorLayout) view;
                                                missingId = R.id.title;
                                                TextView title = (TextView) view.findViewById(R.id.title);
                                                if (title != null) {
                                                    // The argument order must match the binding
                                                    // constructor's parameter order.
                                                    return new FragmentDeviceSettingsSystemReportBinding(rootLayout, actionBar, backArrow, fullSystemReportItem, generateSystemReportButton, progressBar, progressBarContainer, progressGroup, radioButtonsHoverView, simpleSystemReportItem, systemReportProgressLabel, rootLayout, title);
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

        // Resolves the numeric id to its resource name so the message is readable.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reference metadata for a one-argument function pointing at the binding's bind method.
     */
    public BindingFactory() {
        super(1, FragmentDeviceSettingsSystemReportBinding.class, "bind", "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentDeviceSettingsSystemReportBinding;", 0);
    }
}
