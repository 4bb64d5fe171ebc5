/*
 * Holds every view of a profile screen under a ScrollView root. It covers the forum, support and
 * ntripProfiles entries, the instagram and youtube rows, the app version row, the layout
 * guidelines and the dividers between sections. The constructor only stores the references it is
 * given and does no lookup or checking, so a null argument leaves that field null.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Binds fragment_profile (ProfileBinder looks the views up).
 */
public final class FragmentProfileBinding implements ViewBinding {
    public final ScrollView root;

    public final TextView appVersion;

    /**
     * All nine dividers are held as ViewWrapper rather than as a View subtype.
     */
    public final ViewWrapper communityDivider;

    public final ViewWrapper contactDivider;

    public final ViewWrapper contactsDivider;

    public final ViewWrapper divider;

    public final TextView forum;

    public final ViewWrapper forumDivider;

    /**
     * The guidelines are layout anchors with no content of their own, held apart from the visible
     * rows.
     */
    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    /**
     * The instagram and youtube entries have the same shape: a ConstraintLayout row plus an icon,
     * a label, a description and a start guideline each.
     */
    public final ConstraintLayout instagram;

    public final TextView instagramDescription;

    public final ViewWrapper instagramDivider;

    public final Guideline instagramGuidelineStart;

    public final ImageView instagramIcon;

    public final TextView instagramLabel;

    public final ViewWrapper ntripDivider;

    public final TextView ntripProfiles;

    public final ViewWrapper socialDivider;

    public final TextView support;

    public final ViewWrapper versionDivider;

    public final TextView versionLabel;

    /**
     * versionView is the only member typed as a bare View.
     */
    public final View versionView;

    public final ConstraintLayout youtube;

    public final TextView youtubeDescription;

    public final Guideline youtubeGuidelineStart;

    public final ImageView youtubeIcon;

    public final TextView youtubeLabel;

    /**
     * There are twenty-eight parameters in field order. Neighbouring parameters of the same type,
     * such as the runs of TextViews and ViewWrappers, can be swapped at a call site without any
     * compile error, so call sites must keep this exact order.
     */
    public FragmentProfileBinding(ScrollView root, TextView appVersion,
            ViewWrapper communityDivider, ViewWrapper contactDivider, ViewWrapper contactsDivider,
            ViewWrapper divider, TextView forum, ViewWrapper forumDivider, Guideline guidelineEnd,
            Guideline guidelineStart, ConstraintLayout instagram, TextView instagramDescription,
            ViewWrapper instagramDivider, Guideline instagramGuidelineStart,
            ImageView instagramIcon, TextView instagramLabel, ViewWrapper ntripDivider,
            TextView ntripProfiles, ViewWrapper socialDivider, TextView support,
            ViewWrapper versionDivider, TextView versionLabel, View versionView,
            ConstraintLayout youtube, TextView youtubeDescription, Guideline youtubeGuidelineStart,
            ImageView youtubeIcon, TextView youtubeLabel) {
        this.root = root;
        this.appVersion = appVersion;
        this.communityDivider = communityDivider;
        this.contactDivider = contactDivider;
        this.contactsDivider = contactsDivider;
        this.divider = divider;
        this.forum = forum;
        this.forumDivider = forumDivider;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.instagram = instagram;
        this.instagramDescription = instagramDescription;
        this.instagramDivider = instagramDivider;
        this.instagramGuidelineStart = instagramGuidelineStart;
        this.instagramIcon = instagramIcon;
        this.instagramLabel = instagramLabel;
        this.ntripDivider = ntripDivider;
        this.ntripProfiles = ntripProfiles;
        this.socialDivider = socialDivider;
        this.support = support;
        this.versionDivider = versionDivider;
        this.versionLabel = versionLabel;
        this.versionView = versionView;
        this.youtube = youtube;
        this.youtubeDescription = youtubeDescription;
        this.youtubeGuidelineStart = youtubeGuidelineStart;
        this.youtubeIcon = youtubeIcon;
        this.youtubeLabel = youtubeLabel;
    }

    /**
     * Returns the ScrollView given as root.
     */
    public ScrollView getRoot() {
        return root;
    }
}
