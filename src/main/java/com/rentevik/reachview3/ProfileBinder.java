/*
 * Turns an inflated profile-screen root view into a FragmentProfileBinding. It finds twenty-seven
 * child views by ID and passes them to the binding's constructor, together with the root cast to
 * ScrollView. The lookups run in a fixed order and each is nested in the previous null check, so
 * the first missing view stops the chain. A running ID variable records which lookup was in
 * progress, so the thrown NullPointerException can name it. Nine divider views are wrapped with
 * ViewWrapper.wrap before being passed on; the other views are passed as found. ProfileFragment
 * hands INSTANCE to its FragmentViewBindingDelegate.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Holds no fields, so the one shared instance can serve every call.
 */
public final class ProfileBinder extends FunctionRef implements Transform {
    public static final ProfileBinder INSTANCE = new ProfileBinder();

    @Override
    public Object apply(Object p1) {
        // The argument must be the layout root. It is only cast to ScrollView at the very end, so
        // a root of the wrong type surfaces as a ClassCastException after all the lookups have
        // succeeded.
        View it = (View) p1;
        // p3 holds the ID being looked up and is reassigned before each findViewById, because the
        // failure path reads it to name the missing view. A new lookup added without its own p3
        // assignment would report the previous ID instead.
        int p3 = R.id.appVersion;
        // The cast throws ClassCastException, not the NullPointerException below, if a view with
        // this ID exists but has a different type. A missing view gives null, which passes the
        // cast.
        TextView appVersion = (TextView) it.findViewById(R.id.appVersion);
        if (appVersion != null) {
            p3 = R.id.communityDivider;
            View communityDivider = it.findViewById(R.id.communityDivider);
            if (communityDivider != null) {
                // Divider views are not inspected, only wrapped, so the binding receives
                // ViewWrapper objects for all nine dividers.
                ViewWrapper viewWrapper = ViewWrapper.wrap(communityDivider);
                p3 = R.id.contactDivider;
                View contactDivider = it.findViewById(R.id.contactDivider);
                if (contactDivider != null) {
                    ViewWrapper viewWrapper2 = ViewWrapper.wrap(contactDivider);
                    p3 = R.id.contactsDivider;
                    View contactsDivider = it.findViewById(R.id.contactsDivider);
                    if (contactsDivider != null) {
                        ViewWrapper viewWrapper3 = ViewWrapper.wrap(contactsDivider);
                        p3 = R.id.divider;
                        View divider = it.findViewById(R.id.divider);
                        if (divider != null) {
                            ViewWrapper viewWrapper4 = ViewWrapper.wrap(divider);
                            p3 = R.id.forum;
                            // Example: if the layout lacks forum, p3 is R.id.forum when this
                            // lookup returns null. No later lookup runs, and control falls out of
                            // every enclosing if to the throw at the end.
                            TextView forum = (TextView) it.findViewById(R.id.forum);
                            if (forum != null) {
                                p3 = R.id.forumDivider;
                                View forumDivider = it.findViewById(R.id.forumDivider);
                                if (forumDivider != null) {
                                    ViewWrapper viewWrapper5 = ViewWrapper.wrap(forumDivider);
                                    p3 = R.id.guidelineEnd;
                                    // Guideline casts require the ConstraintLayout Guideline
                                    // class; both guidelines are passed through unwrapped.
                                    Guideline guidelineEnd = (Guideline) it.findViewById(R.id.guidelineEnd);
                                    if (guidelineEnd != null) {
                                        p3 = R.id.guidelineStart;
                                        Guideline guidelineStart = (Guideline) it.findViewById(R.id.guidelineStart);
                                        if (guidelineStart != null) {
                                            p3 = R.id.instagram;
                                            // This row container is looked up as a
                                            // ConstraintLayout and kept in a local named
                                            // constraintLayout. Its position in the constructor
                                            // call, not the local's name, ties it to instagram.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) it.findViewById(R.id.instagram);
                                            if (constraintLayout != null) {
                                                p3 = R.id.instagramDescription;
                                                TextView instagramDescription = (TextView) it.findViewById(R.id.instagramDescription);
                                                if (instagramDescription != null) {
                                                    p3 = R.id.instagramDivider;
                                                    View instagramDivider = it.findViewById(R.id.instagramDivider);
                                                    if (instagramDivider != null) {
                                                        ViewWrapper viewWrapper6 = ViewWrapper.wrap(instagramDivider);
                                                        p3 = R.id.instagramGuidelineStart;
                                                        Guideline instagramGuidelineStart = (Guideline) it.findViewById(R.id.instagramGuidelineStart);
                                                        if (instagramGuidelineStart != null) {
                                                            p3 = R.id.instagramIcon;
                                                            // This icon's local is named imageView. It must stay
                                                            // between instagramGuidelineStart and instagramLabel
                                                            // in the argument list.
                                                            ImageView imageView = (ImageView) it.findViewById(R.id.instagramIcon);
                                                            if (imageView != null) {
                                                                p3 = R.id.instagramLabel;
                                                                TextView instagramLabel = (TextView) it.findViewById(R.id.instagramLabel);
                                                                if (instagramLabel != null) {
                                                                    p3 = R.id.ntripDivider;
                                                                    View ntripDivider = it.findViewById(R.id.ntripDivider);
                                                                    if (ntripDivider != null) {
                                                                        ViewWrapper viewWrapper7 = ViewWrapper.wrap(ntripDivider);
                                                                        p3 = R.id.ntripProfiles;
                                                                        // ntripProfiles, forum and support are TextViews
                                                                        // that ProfileFragment makes clickable, so the
                                                                        // binding fields must keep these types.
                                                                        TextView ntripProfiles = (TextView) it.findViewById(R.id.ntripProfiles);
                                                                        if (ntripProfiles != null) {
                                                                            p3 = R.id.socialDivider;
                                                                            View socialDivider = it.findViewById(R.id.socialDivider);
                                                                            if (socialDivider != null) {
                                                                                ViewWrapper viewWrapper8 = ViewWrapper.wrap(socialDivider);
                                                                                p3 = R.id.support;
                                                                                TextView support = (TextView) it.findViewById(R.id.support);
                                                                                if (support != null) {
                                                                                    p3 = R.id.versionDivider;
                                                                                    View versionDivider = it.findViewById(R.id.versionDivider);
                                                                                    if (versionDivider != null) {
                                                                                        ViewWrapper viewWrapper9 = ViewWrapper.wrap(versionDivider);
                                                                                        p3 = R.id.versionLabel;
                                                                                        TextView versionLabel = (TextView) it.findViewById(R.id.versionLabel);
                                                                                        if (versionLabel != null) {
                                                                                            p3 = R.id.versionView;
                                                                                            // versionView is kept as a plain View and not
                                                                                            // wrapped, unlike the dividers. ProfileFragment
                                                                                            // attaches the tap-counting listener to it.
                                                                                            View versionView = it.findViewById(R.id.versionView);
                                                                                            if (versionView != null) {
                                                                                                p3 = R.id.youtube;
                                                                                                // From here the indentation stops growing, but each
                                                                                                // lookup is still nested inside the previous if, so
                                                                                                // the order rule is unchanged.
                                                                                                ConstraintLayout youtube = (ConstraintLayout) it.findViewById(R.id.youtube);
                                                                                                if (youtube != null) {
                                                                                                p3 = R.id.youtubeDescription;
                                                                                                TextView youtubeDescription = (TextView) it.findViewById(R.id.youtubeDescription);
                                                                                                if (youtubeDescription != null) {
                                                                                                p3 = R.id.youtubeGuidelineStart;
                                                                                                Guideline youtubeGuidelineStart = (Guideline) it.findViewById(R.id.youtubeGuidelineStart);
                                                                                                if (youtubeGuidelineStart != null) {
                                                                                                p3 = R.id.youtubeIcon;
                                                                                                ImageView youtubeIcon = (ImageView) it.findViewById(R.id.youtubeIcon);
                                                                                                if (youtubeIcon != null) {
                                                                                                p3 = R.id.youtubeLabel;
                                                                                                // This is the last lookup. Once it succeeds, all
                                                                                                // twenty-seven children are non-null and the binding
                                                                                                // is built.
                                                                                                TextView youtubeLabel = (TextView) it.findViewById(R.id.youtubeLabel);
                                                                                                if (youtubeLabel != null) {
                                                                                                // Arguments must follow the binding constructor's
                                                                                                // parameter order, with dividers going in as their
                                                                                                // wrappers. For example, the argument right after
                                                                                                // appVersion is the wrapped communityDivider. Adding
                                                                                                // a view means adding a nested lookup, its p3
                                                                                                // assignment and an argument here.
                                                                                                return new FragmentProfileBinding((ScrollView) it, appVersion, viewWrapper,
                                                                                                        viewWrapper2, viewWrapper3, viewWrapper4, forum, viewWrapper5, guidelineEnd,
                                                                                                        guidelineStart, constraintLayout, instagramDescription, viewWrapper6,
                                                                                                        instagramGuidelineStart, imageView, instagramLabel, viewWrapper7, ntripProfiles,
                                                                                                        viewWrapper8, support, viewWrapper9, versionLabel, versionView,
                                                                                                        youtube, youtubeDescription, youtubeGuidelineStart, youtubeIcon,
                                                                                                        youtubeLabel);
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
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null, because the success path returns from
        // inside the nesting. getResourceName gives the package:type/entry form of p3, so the
        // message ends with id/ and the failing entry name.
        String resourceName = it.getResources().getResourceName(p3);
        // If p3 had no resource name, the previous line would throw Resources.NotFoundException
        // before this one runs.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The arguments name FragmentProfileBinding.bind(View) with its JVM descriptor and an arity of
     * 1, matching apply's single View parameter.
     */
    public ProfileBinder() {
        super(1, FragmentProfileBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentProfileBinding;",
                0);
    }

}
