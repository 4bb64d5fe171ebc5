/*
 * Turns the inflated fragment root into a FragmentPresentedProjectsBinding by looking up each
 * required child view by id and wrapping the views in nested binding objects. The lookups nest, so
 * the first absent view ends the search with a NullPointerException naming that view's resource. A
 * result exists only when all views are found. The single INSTANCE is what the fragment's view
 * binding delegate calls.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;

public final class ProjectsViewBinder extends FunctionReference implements Function1 {
    /**
     * Shared stateless instance; PresentedProjectsFragment passes it to its
     * FragmentViewBindingDelegate.
     */
    public static final ProjectsViewBinder INSTANCE = new ProjectsViewBinder();

    @Override
    public Object invoke(Object value) {
        // The argument must be the fragment's root view. It is later cast to ConstraintLayout, so
        // any other root type fails with a ClassCastException.
        View view = (View) value;
        View emptyProjectsViewView = view.findViewById(R.id.emptyProjectsView);
        EmptyProjectsViewBinding emptyProjectsViewBinding;
        if (emptyProjectsViewView != null) {
            // Everything from here to projectsBin is searched inside emptyProjectsViewView, not
            // the root, so these ids must sit under the empty view in the layout.
            TextView textView = (TextView) emptyProjectsViewView.findViewById(R.id.addProject);
            if (textView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) emptyProjectsViewView
                        .findViewById(R.id.constraintLayout);
                if (constraintLayout != null) {
                    TextView textView2 = (TextView) emptyProjectsViewView
                            .findViewById(R.id.emptyProjectListMessage);
                    if (textView2 != null) {
                        View headerDivider = emptyProjectsViewView.findViewById(R.id.headerDivider);
                        if (headerDivider != null) {
                            View view2 = emptyProjectsViewView.findViewById(R.id.projectsBin);
                            if (view2 != null) {
                                // projectsBin gets its own ProjectsBinBinding, which the fragment
                                // later uses to set the deleted count and the bin button's click
                                // listener.
                                ProjectsBinBinding bind = ProjectsBinBinding.bind(view2);
                                // The empty view root is passed twice, as the binding's root and
                                // as its ConstraintLayout field, so it must itself be a
                                // ConstraintLayout.
                                emptyProjectsViewBinding = new EmptyProjectsViewBinding(
                                        (ConstraintLayout) emptyProjectsViewView, textView,
                                        constraintLayout, textView2, headerDivider, bind,
                                        (ConstraintLayout) emptyProjectsViewView);
                                // loader and surveyRecyclerView are looked up from the fragment
                                // root again, after the empty view is fully bound.
                                View loader = view.findViewById(R.id.loader);
                                LoaderBinding loaderBinding;
                                if (loader != null) {
                                    // The loader view fills both slots of LoaderBinding and must
                                    // be a RelativeLayout; the fragment sets its visibility from
                                    // the loading flag.
                                    loaderBinding = new LoaderBinding((RelativeLayout) loader,
                                            (RelativeLayout) loader);
                                    RecyclerView surveyRecyclerView = (RecyclerView) view
                                            .findViewById(R.id.surveyRecyclerView);
                                    if (surveyRecyclerView != null) {
                                        return new FragmentPresentedProjectsBinding((ConstraintLayout) view,
                                                emptyProjectsViewBinding, loaderBinding, surveyRecyclerView);
                                    } else {
                                        // getResourceName gives the full package:type/entry name,
                                        // so the message points at the exact missing id, here the
                                        // surveyRecyclerView id.
                                        throw new NullPointerException(
                                                "Missing required view with ID: "
                                                        .concat(view.getResources().getResourceName(
                                                                R.id.surveyRecyclerView)));
                                    }
                                } else {
                                    throw new NullPointerException("Missing required view with ID: "
                                            .concat(view.getResources().getResourceName(R.id.loader)));
                                }
                            } else {
                                throw new NullPointerException(
                                        "Missing required view with ID: " + emptyProjectsViewView
                                                .getResources().getResourceName(R.id.projectsBin));
                            }
                        } else {
                            throw new NullPointerException(
                                    "Missing required view with ID: " + emptyProjectsViewView
                                            .getResources().getResourceName(R.id.headerDivider));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: " + emptyProjectsViewView
                                .getResources().getResourceName(R.id.emptyProjectListMessage));
                    }
                } else {
                    throw new NullPointerException(
                            "Missing required view with ID: " + emptyProjectsViewView
                                    .getResources().getResourceName(R.id.constraintLayout));
                }
            } else {
                throw new NullPointerException(
                        "Missing required view with ID: "
                                + emptyProjectsViewView.getResources().getResourceName(R.id.addProject));
            }
        } else {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(R.id.emptyProjectsView));
        }
    }

    public ProjectsViewBinder() {
        // Arity 1 and the bind signature describe this object as a reference to
        // FragmentPresentedProjectsBinding.bind(View).
        super(1, FragmentPresentedProjectsBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentPresentedProjectsBinding;", 0);
    }
}
