/*
 * Function object that turns the bottom sheet's root view into its generated binding. invoke looks
 * up the message, okButton and title TextViews in turn, then wraps them with the root, cast to
 * ConstraintLayout. The first failed lookup stops the search and throws a NullPointerException.
 * INSTANCE is the shared function that the view-binding delegate calls.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewBindingBinder extends FunctionReferenceBase implements Transform {
    public static final ViewBindingBinder INSTANCE = new ViewBindingBinder();

    public ViewBindingBinder() {
        super(1, FragmentLoraAirDataRateInfoBottomSheetBinding.class, "bind", "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentLoraAirDataRateInfoBottomSheetBinding;", 0);
    }

    // Looks up each required child view; a missing one is reported by its resource name.
    @Override
    public Object invoke(Object o) {
        View view = (View) o;
        // id always holds the view being looked up, so after a failure it names that view. For
        // example, if message is found but okButton is not, id is still okButton when the error is
        // built.
        int id = R.id.message;
        TextView message = (TextView) view.findViewById(R.id.message);
        if (message != null) {
            id = R.id.okButton;
            TextView okButton = (TextView) view.findViewById(R.id.okButton);
            if (okButton != null) {
                id = R.id.title;
                TextView title = (TextView) view.findViewById(R.id.title);
                if (title != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new FragmentLoraAirDataRateInfoBottomSheetBinding((ConstraintLayout) view, message, okButton, title);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
