/*
 * Builds a FragmentStakeoutBottomSheetBinding from an inflated stakeout bottom-sheet root. It
 * looks up fifteen child views by id in a fixed order and passes them, with the root cast to
 * CoordinatorLayout, to the binding's constructor. Each lookup runs only if every earlier one
 * succeeded. A shared id variable always holds the id being looked up, so the first missing view
 * ends the chain and its resource name goes into the thrown NullPointerException.
 * StakeoutBottomSheetFragment passes this object as the transform for its
 * FragmentViewBindingDelegate.
 */
package com.rentevik.reachview3

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Holds no fields, so one shared instance serves every fragment that binds this layout.
 */
object StakeoutBindingFunction : Transform<View, FragmentStakeoutBottomSheetBinding> {
    /**
     * Requires rootView to be a CoordinatorLayout and to contain every listed id in its own tree,
     * since findViewById searches the view and its descendants; a missing id throws
     * NullPointerException, and a root of another type fails the cast at the return.
     */
    override fun apply(rootView: View): FragmentStakeoutBottomSheetBinding {
        // id of the view currently looked up, reported if it is missing
        var id = R.id.beginGuideline
        val beginGuideline = rootView.findViewById<Guideline>(id)
        // Example: if the layout has beginGuideline and buttonTools but no closeBottomSheet, id
        // was last set to R.id.closeBottomSheet, every later lookup is skipped, and control falls
        // through to the throw naming closeBottomSheet.
        if (beginGuideline != null) {
            id = R.id.buttonTools
            val buttonTools = rootView.findViewById<ConstraintLayout>(id)
            if (buttonTools != null) {
                id = R.id.closeBottomSheet
                val closeBottomSheet = rootView.findViewById<ImageButton>(id)
                if (closeBottomSheet != null) {
                    id = R.id.distanceLabel
                    val distanceLabel = rootView.findViewById<TextView>(id)
                    if (distanceLabel != null) {
                        id = R.id.distanceText
                        val distanceText = rootView.findViewById<TextView>(id)
                        if (distanceText != null) {
                            id = R.id.divider
                            val divider = rootView.findViewById<View>(id)
                            if (divider != null) {
                                id = R.id.elevationDirection
                                val elevationDirection = rootView.findViewById<ImageView>(id)
                                if (elevationDirection != null) {
                                    id = R.id.elevationLabel
                                    val elevationLabel = rootView.findViewById<TextView>(id)
                                    if (elevationLabel != null) {
                                        id = R.id.elevationText
                                        val elevationText = rootView.findViewById<TextView>(id)
                                        if (elevationText != null) {
                                            id = R.id.pointImage
                                            val pointImage = rootView.findViewById<ImageView>(id)
                                            if (pointImage != null) {
                                                id = R.id.pointName
                                                val pointName = rootView.findViewById<TextView>(id)
                                                if (pointName != null) {
                                                    id = R.id.stakeoutBottomSheet
                                                    val stakeoutBottomSheet = rootView.findViewById<ConstraintLayout>(id)
                                                    if (stakeoutBottomSheet != null) {
                                                        id = R.id.stakeoutLabel
                                                        val stakeoutLabel = rootView.findViewById<TextView>(id)
                                                        if (stakeoutLabel != null) {
                                                            id = R.id.stakeoutNextButton
                                                            val stakeoutNextButton = rootView.findViewById<TextView>(id)
                                                            if (stakeoutNextButton != null) {
                                                                id = R.id.stakeoutPreviousButton
                                                                val stakeoutPreviousButton = rootView.findViewById<TextView>(id)
                                                                if (stakeoutPreviousButton != null) {
                                                                    // Arguments are positional, root first and then the
                                                                    // fifteen views, so reordering the lookups must not
                                                                    // reorder this list unless the constructor changes
                                                                    // too.
                                                                    return FragmentStakeoutBottomSheetBinding(rootView as CoordinatorLayout, beginGuideline, buttonTools, closeBottomSheet, distanceLabel, distanceText, divider, elevationDirection, elevationLabel, elevationText, pointImage, pointName, stakeoutBottomSheet, stakeoutLabel, stakeoutNextButton, stakeoutPreviousButton)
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
        // Reached only when some lookup returned null; getResourceName turns the int id into its
        // package:type/name form for the message.
        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
    }
}
