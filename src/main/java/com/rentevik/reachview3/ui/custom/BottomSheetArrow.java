/*
 * A vertical LinearLayout holding one arrow image that flips between pointing down and up with a
 * 300 ms rotation about the X axis. isDown records the current direction, so a repeated call in
 * the same direction starts no new animation.
 */
package com.rentevik.reachview3.ui.custom;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rentevik.reachview3.BottomSheetArrowBinding;
import com.rentevik.reachview3.ContextCompat;
import com.rentevik.reachview3.R;
import com.rentevik.reachview3.StyleableAttrs;

public final class BottomSheetArrow extends LinearLayout {

    public final BottomSheetArrowBinding binding;
    public boolean isDown;

    public BottomSheetArrow(final Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);

        // The layout is inflated without attaching and then added, so this view wraps the inflated
        // root.
        View layout = LayoutInflater.from(context).inflate(R.layout.view_all_bottom_sheet_arrow, this, false);
        addView(layout);

        ImageView arrow = (ImageView) layout.findViewById(R.id.bottomSheetArrow);
        // A missing arrow fails right away, and the message names the resource ID.
        if (arrow == null) {
            String resourceName = layout.getResources().getResourceName(R.id.bottomSheetArrow);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new BottomSheetArrowBinding((LinearLayout) layout, arrow);

        // The arrow starts pointing down, so the first call that animates is rotateUp.
        isDown = true;
        setOrientation(VERTICAL);
        if (attrs != null) {
            TypedArray arr = context.obtainStyledAttributes(attrs, StyleableAttrs.BottomSheetArrow);
            // Style 1 (the default) uses the light drawable and 2 the dark one; any other value
            // keeps the image from the layout.
            int arrowStyle = arr.getInt(0, 1);
            switch (arrowStyle) {
                case 1: {
                    binding.bottomSheetArrow.setImageDrawable(ContextCompat.e(context, R.drawable.ic_bottom_sheet_arrow_light));
                    break;
                }
                case 2: {
                    binding.bottomSheetArrow.setImageDrawable(ContextCompat.e(context, R.drawable.ic_bottom_sheet_arrow_dark));
                    break;
                }
            }
            arr.recycle();
        }
    }

    public final void rotateUp() {
        if (isDown) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.bottomSheetArrow, "rotationX", 0f, 180f);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(300);
            // The flag is flipped before the animation starts, so a call during the animation sees
            // the new direction.
            isDown = false;
            animator.start();
        }
    }

    public final void rotateDown() {
        if (!isDown) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.bottomSheetArrow, "rotationX", 180f, 0f);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(300);
            isDown = true;
            animator.start();
        }
    }

}
