/*
 * Holds the project info sheet's views as final references set once in the constructor. The class
 * itself neither reads nor changes any of them.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * The views of the project info sheet that SurveyProjectBinder reads;
 * FragmentProjectInfoBottomSheetBinding extends it.
 */
public class SurveyProjectInfoBinding {
    public final View root;

    public final LinearLayoutCompat bottomSheet;

    public final TextView tvProjectName;

    public final TextView expandableText;

    public final TextView tvPointsCount;

    public final ImageView pointsIndicator;

    public final TextView tvComment;

    /**
     * authorLabel is typed as a plain View, unlike the TextView tvAuthor, so only View methods are
     * available on it.
     */
    public final View authorLabel;

    public final TextView tvAuthor;

    public final TextView tvCreationDate;

    public final TextView tvTargetCrs;

    public final TextView tvSourceCrs;

    /**
     * Takes the twelve views in the same order as the fields and stores them without any check, so
     * a null argument stays null in its field.
     */
    public SurveyProjectInfoBinding(View root, LinearLayoutCompat bottomSheet,
            TextView tvProjectName, TextView expandableText, TextView tvPointsCount,
            ImageView pointsIndicator, TextView tvComment, View authorLabel, TextView tvAuthor,
            TextView tvCreationDate, TextView tvTargetCrs, TextView tvSourceCrs) {
        this.root = root;
        this.bottomSheet = bottomSheet;
        this.tvProjectName = tvProjectName;
        this.expandableText = expandableText;
        this.tvPointsCount = tvPointsCount;
        this.pointsIndicator = pointsIndicator;
        this.tvComment = tvComment;
        this.authorLabel = authorLabel;
        this.tvAuthor = tvAuthor;
        this.tvCreationDate = tvCreationDate;
        this.tvTargetCrs = tvTargetCrs;
        this.tvSourceCrs = tvSourceCrs;
    }
}
