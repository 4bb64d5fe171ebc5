/*
 * Builds a FragmentNtripProfileListBinding by finding every required view under the NTRIP profile
 * list root. It also builds nested bindings for the empty-list panel, the loading panel, the
 * dividers and the unknown-profile row. Lookups run in a fixed order and each first records the id
 * it is about to look for, so the first null ends the chain and its resource name goes into a
 * NullPointerException. Views inside the empty-list and unknown-profile containers are searched in
 * those containers and reported through their resources. The list fragment passes INSTANCE to its
 * view binding delegate.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class NtripProfileListBinder extends sb3 implements xa3 {
    public static final NtripProfileListBinder INSTANCE = new NtripProfileListBinder();

    /**
     * Expects the inflated root of the profile list layout. The root must also be a
     * CoordinatorLayout, cast further down; otherwise a ClassCastException is thrown instead of
     * the missing-view error.
     */
    @Override
    public Object p(Object obj) {
        View view = (View) obj;
        // i always names the root-level view whose lookup comes next. For example, if contentView
        // is null, i still holds R.id.contentView when control reaches the final throw.
        int i = R.id.actionAddProfile;
        ImageView imageView = (ImageView) view.findViewById(R.id.actionAddProfile);
        // Leaving this block means a view of the root layout is missing; i holds its id.
        missingView:
        {
            // When several views are missing, only the first in this lookup order is reported,
            // because each failure skips all later lookups.
            if (imageView != null) {
                i = R.id.actionBar;
                ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.actionBar);
                if (constraintLayout != null) {
                    i = R.id.backArrow;
                    ImageButton imageButton = (ImageButton) view.findViewById(R.id.backArrow);
                    if (imageButton != null) {
                        i = R.id.contentView;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(R.id.contentView);
                        if (constraintLayout2 != null) {
                            i = R.id.emptyNTRIPListView;
                            View emptyListView = view.findViewById(R.id.emptyNTRIPListView);
                            if (emptyListView != null) {
                                // i2 plays the same role as i for the two texts of the empty-list
                                // panel. They are searched in emptyListView, so this R.id.title
                                // lookup stays inside that panel's subtree, although the same id
                                // is looked up again on the root later.
                                int i2 = R.id.addProfile;
                                TextView textView = (TextView) emptyListView.findViewById(R.id.addProfile);
                                if (textView != null) {
                                    i2 = R.id.title;
                                    TextView textView2 = (TextView) emptyListView.findViewById(R.id.title);
                                    if (textView2 != null) {
                                        // Built as soon as both panel texts exist; its root is
                                        // emptyListView cast to ConstraintLayout.
                                        EmptyNtripListBinding emptyListBinding = new EmptyNtripListBinding((ConstraintLayout) emptyListView, textView, textView2);
                                        i = R.id.loadingProcess;
                                        View loadingView = view.findViewById(R.id.loadingProcess);
                                        if (loadingView != null) {
                                            // The loading panel and the three dividers are bound
                                            // from child views already checked for null; each of
                                            // the two list dividers gets its own DividerBinding.
                                            LoadingProcessBinding loadingBinding = LoadingProcessBinding.bind(loadingView);
                                            i = R.id.localNTRIPViews;
                                            Group group = (Group) view.findViewById(R.id.localNTRIPViews);
                                            if (group != null) {
                                                i = R.id.ntripHintBottomDivider;
                                                View hintDividerView = view.findViewById(R.id.ntripHintBottomDivider);
                                                if (hintDividerView != null) {
                                                    HintDividerBinding ntripHintBottomDividerBinding = HintDividerBinding.bind(hintDividerView);
                                                    i = R.id.ntripListBottomDivider;
                                                    View listBottomDividerView = view.findViewById(R.id.ntripListBottomDivider);
                                                    if (listBottomDividerView != null) {
                                                        DividerBinding listBottomDivider = DividerBinding.bind(listBottomDividerView);
                                                        i = R.id.ntripListTopDivider;
                                                        View listTopDividerView = view.findViewById(R.id.ntripListTopDivider);
                                                        if (listTopDividerView != null) {
                                                            DividerBinding listTopDivider = DividerBinding.bind(listTopDividerView);
                                                            i = R.id.ntripProfileList;
                                                            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.ntripProfileList);
                                                            if (recyclerView != null) {
                                                                i = R.id.ntripProfilesHint;
                                                                TextView textView3 = (TextView) view.findViewById(R.id.ntripProfilesHint);
                                                                if (textView3 != null) {
                                                                    i = R.id.ntripProfilesHintFrame;
                                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) view.findViewById(R.id.ntripProfilesHintFrame);
                                                                    if (constraintLayout3 != null) {
                                                                        // The root doubles as a named view: it is passed
                                                                        // twice to the binding constructor, once as root and
                                                                        // once as a field.
                                                                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                                                                        i = R.id.title;
                                                                        TextView textView4 = (TextView) view.findViewById(R.id.title);
                                                                        if (textView4 != null) {
                                                                            i = R.id.unknownNTRIPProfile;
                                                                            View unknownProfileView = view.findViewById(R.id.unknownNTRIPProfile);
                                                                            if (unknownProfileView != null) {
                                                                                // i3 tracks the lookups inside the unknown-profile
                                                                                // row, which form a nested NtripProfileItemBinding:
                                                                                // bottom divider, background, description, name,
                                                                                // status and radio button, in that order.
                                                                                int i3 = R.id.bottomDivider;
                                                                                View bottomDividerView = unknownProfileView.findViewById(R.id.bottomDivider);
                                                                                if (bottomDividerView != null) {
                                                                                    DividerBinding bottomDivider = DividerBinding.bind(bottomDividerView);
                                                                                    i3 = R.id.deviceNTRIPProfileBackground;
                                                                                    View backgroundView = unknownProfileView.findViewById(R.id.deviceNTRIPProfileBackground);
                                                                                    if (backgroundView != null) {
                                                                                        i3 = R.id.deviceNTRIPProfileDescription;
                                                                                        TextView textView5 = (TextView) unknownProfileView.findViewById(R.id.deviceNTRIPProfileDescription);
                                                                                        if (textView5 != null) {
                                                                                            i3 = R.id.deviceNTRIPProfileName;
                                                                                            TextView textView6 = (TextView) unknownProfileView.findViewById(R.id.deviceNTRIPProfileName);
                                                                                            if (textView6 != null) {
                                                                                                i3 = R.id.ntripStatus;
                                                                                                TextView statusView = (TextView) unknownProfileView.findViewById(R.id.ntripStatus);
                                                                                                if (statusView != null) {
                                                                                                    i3 = R.id.radioButton;
                                                                                                    RadioButton radioButton = (RadioButton) unknownProfileView.findViewById(R.id.radioButton);
                                                                                                    if (radioButton != null) {
                                                                                                        // Reachable only when every root-level and nested
                                                                                                        // lookup succeeded. The argument order must match
                                                                                                        // the binding constructor, with the unknown-profile
                                                                                                        // row wrapped last.
                                                                                                        return new FragmentNtripProfileListBinding(coordinatorLayout, imageView, constraintLayout, imageButton, constraintLayout2, emptyListBinding, loadingBinding, group, ntripHintBottomDividerBinding, listBottomDivider, listTopDivider, recyclerView, textView3, constraintLayout3, coordinatorLayout, textView4, new NtripProfileItemBinding((ConstraintLayout) unknownProfileView, bottomDivider, backgroundView, textView5, textView6, statusView, radioButton));
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                                // A missing view inside the unknown-profile row is
                                                                                // reported here with i3 and that row's resources,
                                                                                // and never reaches the root-level throw.
                                                                                String resourceName = unknownProfileView.getResources().getResourceName(i3);
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                            }
                                                                            // Reached when unknownProfileView itself is null; i
                                                                            // already names that row, so the final throw reports
                                                                            // its id.
                                                                            i = R.id.unknownNTRIPProfile;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Any failure after the empty-list binding was built, from
                                        // loadingProcess through unknownNTRIPProfile, falls out of
                                        // the nested ifs to here. It then jumps to the root-level
                                        // throw with i, skipping the empty-list error below.
                                        break missingView;
                                    }
                                }
                                // Only a missing addProfile or title inside emptyListView lands
                                // here, and i2 names which one.
                                String resourceName2 = emptyListView.getResources().getResourceName(i2);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
                            }
                        }
                    }
                }
            }
        }
        // Reached for root-level failures from actionAddProfile through emptyNTRIPListView, and
        // through the break for the root-level failures after the empty-list panel.
        String resourceName3 = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
    }

    public NtripProfileListBinder() {
        // Describes this binder as a one-argument reference to
        // FragmentNtripProfileListBinding.bind with flags 0.
        super(1, FragmentNtripProfileListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentNtripProfileListBinding;", 0);
    }
}
