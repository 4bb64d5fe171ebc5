/*
 * Full-screen dialog for editing a collector point's name and description. p0 fills the two inputs
 * from the arguments bundle keys pointName and pointDescription, adds a name filter and a
 * 50-character limit, and connects the save, cancel and scroll listeners to views from the
 * binding. l0 makes the window background transparent and sets its own soft input mode, first
 * saving the old mode in savedSoftInputMode so that onDismiss can restore it. getBinding gets the
 * view binding from bindingDelegate, which was given EditPointBindingFactory; that factory fails
 * and names the first missing view.
 */
package com.rentevik.reachview3;

import android.app.Dialog;
import android.content.ComponentCallbacks;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.rentevik.reachview3.ui.custom.CollapsedHintTextInputLayout;
import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate;
import com.google.android.material.textfield.TextInputEditText;

public final class CollectorEditPointDialog extends yc implements BackPressHandler {
    /**
     * Holds one property descriptor, for viewBinding. getBinding passes element 0 to the delegate,
     * so the index used there and this static initializer must stay in step.
     */
    public static final bd3[] delegatedProperties;
    public static final Companion companion;

    static {
        bd3[] properties = new bd3[1];
        properties[0] = jj.u(CollectorEditPointDialog.class, "viewBinding",
                "getViewBinding()Lcom/rentevik/reachview3/databinding/FragmentCollectorEditPointDialogBinding;", 0);
        delegatedProperties = properties;
        companion = new Companion(null);
    }

    public final j83 eventBus$delegate;
    public String pointName;
    public final FragmentViewBindingDelegate bindingDelegate;
    /**
     * Stays null until l0 runs with a window. onDismiss restores the mode only when this is
     * non-null.
     */
    public Integer savedSoftInputMode;
    public final i03 disposables;

    public CollectorEditPointDialog() {
        EditPointBindingFactory bindingFactory = EditPointBindingFactory.INSTANCE;
        this.bindingDelegate = new FragmentViewBindingDelegate(this, bindingFactory);
        this.disposables = new i03();
        // The qualifier string decides which instance LazyEventBusProvider resolves. The provider
        // is given to fj.g1 together with the SYNCHRONIZED mode.
        bw3 qualifier = new bw3("EventBusEditCollectorPoint");
        k83 mode = k83.SYNCHRONIZED;
        this.eventBus$delegate = fj.g1(mode, new LazyEventBusProvider(this, qualifier, null));
        // Starts empty, so pointName is never null, even before p0 reads the arguments.
        this.pointName = "";
    }

    public static final FragmentCollectorEditPointDialogBinding accessBinding(CollectorEditPointDialog dialog) {
        return dialog.getBinding();
    }

    public final FragmentCollectorEditPointDialogBinding getBinding() {
        // Passes this fragment and the single viewBinding descriptor to the delegate. The cast
        // depends on EditPointBindingFactory returning a FragmentCollectorEditPointDialogBinding.
        return (FragmentCollectorEditPointDialogBinding) this.bindingDelegate.a(this, delegatedProperties[0]);
    }

    @Override
    public View V(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the inflated root is returned unattached and the container
        // only supplies layout parameters.
        return inflater.inflate(R.layout.fragment_collector_edit_point_dialog, container, false);
    }

    @Override
    public boolean handleBackPress() {
        // Back presses go to J0 with both flags false, unlike the (true, true) call in onDismiss.
        // The method returns true every time.
        this.J0(false, false);
        return true;
    }

    @Override
    public void l0() {
        this.I = true;
        Dialog dialog = this.k0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Remember the current soft input mode so it can be restored on dismiss
                Dialog dialog1 = this.k0;
                Window dialogWindow = dialog1 != null ? dialog1.getWindow() : null;
                WindowManager.LayoutParams attributes = dialogWindow != null ? dialogWindow.getAttributes() : null;
                // This read must happen before setSoftInputMode(37) below. Otherwise the saved
                // value would already be 37, and onDismiss would restore the dialog's own mode
                // instead of the earlier one. It stays null when the window has no attributes.
                this.savedSoftInputMode = attributes != null ? Integer.valueOf(attributes.softInputMode) : null;
                ColorDrawable colorDrawable = new ColorDrawable();
                // A color of 0 has zero alpha, so the window background is fully transparent.
                colorDrawable.setColor(0);
                window.setBackgroundDrawable(colorDrawable);
                window.setSoftInputMode(37);
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // J0(true, true) runs only when l0 is false. The soft input restore and the disposal below
        // run in both cases.
        if (!this.l0) {
            this.J0(true, true);
        }
        Integer whenNotNull = this.savedSoftInputMode;
        if (whenNotNull != null) {
            int softInputMode = whenNotNull.intValue();
            Dialog dialog2 = this.k0;
            if (dialog2 != null) {
                Window window = dialog2.getWindow();
                if (window != null) {
                    // Puts back whatever value l0 read before it wrote 37.
                    window.setSoftInputMode(softInputMode);
                }
            }
        }
        this.disposables.e();
    }

    @Override
    public void p0(View view, Bundle savedInstanceState) {
        Bundle arguments = this.j;
        String description = "";
        String string;
        // Because of the assignment inside the condition, the name falls back to an empty string
        // when there is no arguments bundle or the bundle has no pointName key.
        if (arguments == null || (string = arguments.getString("pointName")) == null) {
            string = "";
        }
        this.pointName = string;
        PointNameInputFilter nameFilter = new PointNameInputFilter(this);
        EditText nameInput = this.getBinding().pointNameInput;
        // The text is set before the filters are installed, so the initial name never passes
        // through them. A 60-character name from the arguments is shown in full, and typed
        // additions are then rejected by the length filter.
        nameInput.setText(this.pointName);
        // Filters run in array order. PointNameInputFilter sees each change first, then
        // LengthFilter(50) trims what it lets through so the text fits in 50 characters.
        nameInput.setFilters(new InputFilter[]{nameFilter, new InputFilter.LengthFilter(50)});
        nameInput.requestFocus();
        this.getBinding().collapsedHintTextInputLayout.setHelperText(this.D(R.string.wizard_description));
        Bundle arguments2 = this.j;
        if (arguments2 != null) {
            // The description also defaults to empty when the bundle or its pointDescription key
            // is missing.
            String pointDescription = arguments2.getString("pointDescription");
            if (pointDescription != null) {
                description = pointDescription;
            }
        }
        this.getBinding().pointDescriptionInput.setText(description);
        FragmentCollectorEditPointDialogBinding bindingOf = this.getBinding();
        // The save listener gets the dialog and the binding captured here; the cancel listener
        // gets only the dialog.
        bindingOf.savePoint.setOnClickListener(new SavePointClickListener(this, bindingOf));
        bindingOf.cancelDialog.setOnClickListener(new DismissClickListener(this));
        FragmentCollectorEditPointDialogBinding bindingOf2 = this.getBinding();
        // Sets the divider's starting state. At the top of the content, canScrollVertically(-1) is
        // false, so the divider starts selected. The scroll listener below receives the same
        // binding for later changes.
        bindingOf2.bottomDivider.setSelected(!bindingOf2.scroll.canScrollVertically(-1));
        bindingOf2.scroll.setOnScrollChangeListener(new DividerScrollListener(bindingOf2));
    }

    /**
     * Resolves the event bus instance for the given qualifier.
     */
    public static final class LazyEventBusProvider extends ub3 implements ma3 {
        public final ComponentCallbacks $this_eventHub;
        public final aw3 qualifier;
        public final ma3 parameters;

        public LazyEventBusProvider(ComponentCallbacks provider, aw3 qualifier, ma3 parametersHolder) {
            super(0);
            this.$this_eventHub = provider;
            this.qualifier = qualifier;
            this.parameters = null;
        }

        @Override
        public final Object invoke() {
            ComponentCallbacks callbacks = this.$this_eventHub;
            aw3 qualifier = this.qualifier;
            ma3 parameters = this.parameters;
            // Resolution uses the stored callbacks, the type o53 and the stored qualifier, and
            // parameters is always null here.
            return a93.F(callbacks).a.c().c(fc3.a(o53.class), qualifier, parameters);
        }
    }

    public static final class EditPointBindingFactory extends sb3 implements xa3 {
        public static final EditPointBindingFactory INSTANCE = new EditPointBindingFactory();

        @Override
        public Object p(Object p1) {
            View view = (View) p1;
            // id always holds the view currently being looked up, so when a lookup returns null
            // the exception names that view. For example, if cancelDialog is absent, id is
            // R.id.cancelDialog when the chain falls through.
            int id = R.id.bottomDivider;
            View bottomDivider = view.findViewById(R.id.bottomDivider);
            if (bottomDivider != null) {
                id = R.id.cancelDialog;
                TextView cancelDialog = (TextView) view.findViewById(R.id.cancelDialog);
                if (cancelDialog != null) {
                    id = R.id.collapsedHintTextInputLayout;
                    CollapsedHintTextInputLayout nameLayout = (CollapsedHintTextInputLayout) view.findViewById(R.id.collapsedHintTextInputLayout);
                    if (nameLayout != null) {
                        id = R.id.pointDescription;
                        CollapsedHintTextInputLayout descriptionLayout = (CollapsedHintTextInputLayout) view.findViewById(R.id.pointDescription);
                        if (descriptionLayout != null) {
                            id = R.id.pointDescriptionInput;
                            TextInputEditText descriptionInput = (TextInputEditText) view.findViewById(R.id.pointDescriptionInput);
                            if (descriptionInput != null) {
                                id = R.id.pointNameInput;
                                TextInputEditText nameInput = (TextInputEditText) view.findViewById(R.id.pointNameInput);
                                if (nameInput != null) {
                                    id = R.id.savePoint;
                                    TextView savePoint = (TextView) view.findViewById(R.id.savePoint);
                                    if (savePoint != null) {
                                        id = R.id.scroll;
                                        NestedScrollView scroll = (NestedScrollView) view.findViewById(R.id.scroll);
                                        if (scroll != null) {
                                            id = R.id.title;
                                            TextView title = (TextView) view.findViewById(R.id.title);
                                            if (title != null) {
                                                id = R.id.topDivider;
                                                View topDivider = view.findViewById(R.id.topDivider);
                                                if (topDivider != null) {
                                                    // Reached only when all ten views are found. The
                                                    // root itself is cast to ConstraintLayout, so a root
                                                    // of another type throws ClassCastException.
                                                    return new FragmentCollectorEditPointDialogBinding((ConstraintLayout) view,
                                                            bottomDivider, cancelDialog, nameLayout, descriptionLayout,
                                                            descriptionInput, nameInput, savePoint, scroll, title, topDivider);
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
            String resourceName = view.getResources().getResourceName(id);
            // getResourceName turns the numeric id into its full resource name for the message,
            // which is raised as a NullPointerException.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public EditPointBindingFactory() {
            super(1, FragmentCollectorEditPointDialogBinding.class, "bind",
                    "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentCollectorEditPointDialogBinding;",
                    0);
        }
    }

    public static final class Companion {
        /**
         * The marker argument is ignored. The one instance is created in the static initializer.
         */
        public Companion(pb3 marker) {}
    }
}
