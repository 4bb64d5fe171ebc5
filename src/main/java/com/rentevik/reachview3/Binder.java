/*
 * Builds a FragmentGridDownloadBottomSheetBinding from an inflated root view by looking up each
 * child id in turn. It stops at the first id that is not found and throws an error that names it.
 * GridDownloadBottomSheet passes the shared INSTANCE to its view binding delegate, so this apply
 * runs whenever that delegate builds the binding.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class Binder extends FunctionReferenceBase implements Transform {
    /**
     * Shared stateless instance; GridDownloadBottomSheet hands this to
     * FragmentViewBindingDelegate.
     */
    public static final Binder INSTANCE = new Binder();

    @Override
    public Object apply(Object obj) {
        // The argument must be a View, or the cast throws ClassCastException before any lookup.
        View view = (View) obj;
        // i always holds the id of the lookup in progress, so the final message names the first
        // missing view. For example, if progressBar is absent, i is R.id.progressBar when the
        // chain falls through.
        int i = R.id.closeDialog;
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.closeDialog);
        if (imageButton != null) {
            i = R.id.download;
            TextView textView = (TextView) view.findViewById(R.id.download);
            if (textView != null) {
                i = R.id.errorGroup;
                Group group = (Group) view.findViewById(R.id.errorGroup);
                if (group != null) {
                    // The root view itself is cast to ConstraintLayout, and it fills two
                    // constructor slots of the binding.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    i = R.id.message;
                    TextView textView2 = (TextView) view.findViewById(R.id.message);
                    if (textView2 != null) {
                        i = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
                        if (progressBar != null) {
                            i = R.id.progressBarContainer;
                            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.progressBarContainer);
                            if (frameLayout != null) {
                                i = R.id.progressGroup;
                                Group group2 = (Group) view.findViewById(R.id.progressGroup);
                                if (group2 != null) {
                                    i = R.id.progressStatus;
                                    TextView textView3 = (TextView) view.findViewById(R.id.progressStatus);
                                    if (textView3 != null) {
                                        i = R.id.statusError;
                                        ImageView imageView = (ImageView) view.findViewById(R.id.statusError);
                                        if (imageView != null) {
                                            i = R.id.title;
                                            TextView textView4 = (TextView) view.findViewById(R.id.title);
                                            if (textView4 != null) {
                                                i = R.id.tryAgain;
                                                TextView textView5 = (TextView) view.findViewById(R.id.tryAgain);
                                                if (textView5 != null) {
                                                    // Reached only when all eleven lookups found a view;
                                                    // any null skips to the throw below.
                                                    return new FragmentGridDownloadBottomSheetBinding(constraintLayout, imageButton, textView, group, constraintLayout, textView2, progressBar, frameLayout, group2, textView3, imageView, textView4, textView5);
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
        // getResourceName turns the numeric id into its full resource name for the message, so a
        // failure reads as a named view, not a number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Describes this object to the base as a reference to the one-argument bind method of the
     * binding class, giving that method's JVM descriptor.
     */
    public Binder() {
        super(1, FragmentGridDownloadBottomSheetBinding.class, "bind", "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentGridDownloadBottomSheetBinding;", 0);
    }
}
