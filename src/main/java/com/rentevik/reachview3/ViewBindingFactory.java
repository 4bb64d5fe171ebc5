/*
 * Binds the inflated root of the mountpoint list layout into a
 * FragmentNtripProfileMountPointListBinding. Each required child is looked up by id in a fixed
 * order, and each lookup runs only if the previous one found a view. The selectedMountpoint child
 * is bound further through SelectedMountpointBinding.bind. id is set to the view about to be
 * looked up, so when a lookup returns null the chain stops, id names that view, and its resource
 * name goes into a NullPointerException. The shared INSTANCE is the factory
 * NtripMountPointListFragment passes to its FragmentViewBindingDelegate.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public final class ViewBindingFactory extends FunctionReference implements Transform {
    /**
     * Holds no state, so one shared instance serves every binding.
     */
    public static final ViewBindingFactory INSTANCE = new ViewBindingFactory();

    @Override
    public Object apply(Object o) {
        View view = (View) o;
        // id always holds the id of the lookup in progress; it is reassigned before each
        // findViewById so that it names the first view found missing.
        int id = R.id.actionAddMountpoint;
        // Each result is cast to the type the binding expects, so a view of a different type
        // throws ClassCastException here rather than reaching the missing-view message.
        ImageView actionAddMountpoint = (ImageView) view.findViewById(R.id.actionAddMountpoint);
        if (actionAddMountpoint != null) {
            id = R.id.actionBar;
            ConstraintLayout actionBar = (ConstraintLayout) view.findViewById(R.id.actionBar);
            if (actionBar != null) {
                id = R.id.addMountPointDivider;
                View addMountPointDivider = view.findViewById(R.id.addMountPointDivider);
                if (addMountPointDivider != null) {
                    id = R.id.backArrow;
                    ImageButton backArrow = (ImageButton) view.findViewById(R.id.backArrow);
                    if (backArrow != null) {
                        id = R.id.emptyListDivider;
                        View emptyListDivider = view.findViewById(R.id.emptyListDivider);
                        if (emptyListDivider != null) {
                            id = R.id.emptyMountpointListContainer;
                            ConstraintLayout emptyMountpointListContainer = (ConstraintLayout) view.findViewById(R.id.emptyMountpointListContainer);
                            if (emptyMountpointListContainer != null) {
                                id = R.id.loadingContainer;
                                ConstraintLayout loadingContainer = (ConstraintLayout) view.findViewById(R.id.loadingContainer);
                                if (loadingContainer != null) {
                                    id = R.id.loadingMessage;
                                    TextView loadingMessage = (TextView) view.findViewById(R.id.loadingMessage);
                                    if (loadingMessage != null) {
                                        id = R.id.loadingMessageLabel;
                                        TextView loadingMessageLabel = (TextView) view.findViewById(R.id.loadingMessageLabel);
                                        if (loadingMessageLabel != null) {
                                            id = R.id.message;
                                            TextView message = (TextView) view.findViewById(R.id.message);
                                            if (message != null) {
                                                id = R.id.mountpointInput;
                                                TextInputEditText mountpointInput = (TextInputEditText) view.findViewById(R.id.mountpointInput);
                                                if (mountpointInput != null) {
                                                    id = R.id.mountpointList;
                                                    RecyclerView mountpointList = (RecyclerView) view.findViewById(R.id.mountpointList);
                                                    if (mountpointList != null) {
                                                        id = R.id.progressBar;
                                                        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
                                                        if (progressBar != null) {
                                                            id = R.id.selectedMountpoint;
                                                            View selectedMountpoint = view.findViewById(R.id.selectedMountpoint);
                                                            if (selectedMountpoint != null) {
                                                                // The selected-mountpoint child is bound to its own
                                                                // binding right away; the fragment reads its
                                                                // selection indicator, name and action views through
                                                                // this nested binding.
                                                                SelectedMountpointBinding selectedMountpointBinding = SelectedMountpointBinding.bind(selectedMountpoint);
                                                                id = R.id.selectedMountpointContainer;
                                                                ConstraintLayout selectedMountpointContainer = (ConstraintLayout) view.findViewById(R.id.selectedMountpointContainer);
                                                                if (selectedMountpointContainer != null) {
                                                                    id = R.id.selectedMountpointDivider;
                                                                    View selectedMountpointDivider = view.findViewById(R.id.selectedMountpointDivider);
                                                                    if (selectedMountpointDivider != null) {
                                                                        id = R.id.tryAgain;
                                                                        TextView tryAgain = (TextView) view.findViewById(R.id.tryAgain);
                                                                        if (tryAgain != null) {
                                                                            id = R.id.useEnteredMountpoint;
                                                                            TextView useEnteredMountpoint = (TextView) view.findViewById(R.id.useEnteredMountpoint);
                                                                            if (useEnteredMountpoint != null) {
                                                                                // Reached only when all 18 child lookups succeed;
                                                                                // the root itself is cast to ConstraintLayout and
                                                                                // passed first, followed by the children in lookup
                                                                                // order.
                                                                                return new FragmentNtripProfileMountPointListBinding((ConstraintLayout) view, actionAddMountpoint,
                                                                                        actionBar, addMountPointDivider, backArrow, emptyListDivider, emptyMountpointListContainer,
                                                                                        loadingContainer, loadingMessage, loadingMessageLabel, message, mountpointInput,
                                                                                        mountpointList, progressBar, selectedMountpointBinding, selectedMountpointContainer,
                                                                                        selectedMountpointDivider, tryAgain, useEnteredMountpoint);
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
        // Reached only when some lookup returned null; for example, if tryAgain is missing, id is
        // R.id.tryAgain and the message ends with that id's full resource name, in
        // package:id/tryAgain form.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ViewBindingFactory() {
        // Records an arity of 1 and the bind(View) signature, so this object acts as a reference
        // to the binding class's bind method.
        super(1, FragmentNtripProfileMountPointListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentNtripProfileMountPointListBinding;", 0);
    }
}
