/*
 * Switches a bottom panel between collapsed, expanded and hidden layouts. Each switch first calls
 * beginTransition with a duration (110 ms to show, 80 ms to hide), and then changes child
 * visibility and margins so those changes animate. Collapsed and expanded also give the map
 * listener new padding and publish the panel height on marginSubject. The hidden state leaves
 * padding and the last published height as they were.
 */
package com.rentevik.reachview3

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.rentevik.reachview3.ActionBus as BehaviorSubject
import com.rentevik.reachview3.ViewUtils.dpToPx

class BottomPanelState(private val binding: PanelBinding,
                       private val listener: MapCameraController2?,
                       private val marginSubject: BehaviorSubject<Int>,
                       navigator: ProjectNavigator?) :
        BaseStateTransition(binding.root) {

    init {
        navigator?.onStateCreated()
        // The transition starts before the header, close button, action button and footer are set
        // to GONE, so their removal animates. None of the state methods below set them visible
        // again.
        beginTransition(110L)
        binding.header.visibility = View.GONE
        binding.closeButton.visibility = View.GONE
        binding.actionButton.visibility = View.GONE
        binding.footer.visibility = View.GONE
    }

    override fun showCollapsed() {
        listener?.setPadding(PANEL_PADDING)
        listener?.setControlsPadding(HIDDEN_PADDING)
        // Observers get the collapsed height before the layout changes. Expanded publishes
        // EXPANDED_HEIGHT the same way.
        marginSubject.onNext(COLLAPSED_HEIGHT)
        beginTransition(110L)

        binding.titleView.visibility = View.VISIBLE
        binding.subtitleView.visibility = View.VISIBLE
        binding.detailsView.visibility = View.VISIBLE
        binding.panel.visibility = View.VISIBLE
        binding.actionButton.visibility = View.GONE
        // The top offset is applied even though the button was just set to GONE, so it is already
        // in place if the button is shown later.
        binding.actionButton.setMargins(top = BUTTON_OFFSET)
        setBottomMargin(COLLAPSE_BOTTOM_MARGIN)
    }

    /**
     * Only visibility changes here. The listener padding and marginSubject keep whatever the last
     * show call set.
     */
    override fun hide() {
        beginTransition(80L)
        binding.titleView.visibility = View.GONE
        binding.subtitleView.visibility = View.GONE
        binding.detailsView.visibility = View.GONE
        binding.panel.visibility = View.GONE
    }

    override fun showExpanded() {
        listener?.setPadding(PANEL_PADDING)
        listener?.setControlsPadding(EXPANDED_PADDING)
        marginSubject.onNext(EXPANDED_HEIGHT)
        beginTransition(110L)

        binding.titleView.visibility = View.GONE
        binding.subtitleView.visibility = View.GONE
        binding.detailsView.visibility = View.GONE
        binding.panel.visibility = View.VISIBLE
        setBottomMargin(EXPANDED_BOTTOM_MARGIN)
    }

    /**
     * The cast needs the panel's parent to be a ConstraintLayout. Assigning layoutParams back,
     * rather than only changing the field, makes the view lay itself out again with the new
     * margin.
     */
    fun setBottomMargin(bottomMargin: Int) {
        val params = binding.panel.layoutParams as ConstraintLayout.LayoutParams
        params.bottomMargin = bottomMargin
        binding.panel.layoutParams = params
    }

    /**
     * Each value is converted from dp once, when the companion is first used, and is then shared
     * by every instance.
     */
    companion object {
        val COLLAPSED_HEIGHT = dpToPx(128)
        val EXPANDED_HEIGHT = dpToPx(474)

        val COLLAPSE_BOTTOM_MARGIN = dpToPx(154)
        val EXPANDED_BOTTOM_MARGIN = dpToPx(488)

        val BUTTON_OFFSET = dpToPx(118)

        val PANEL_PADDING = Insets2(dpToPx(40), dpToPx(90), dpToPx(65), dpToPx(145))
        val HIDDEN_PADDING = Insets2(0, dpToPx(10), 0, dpToPx(148))
        val EXPANDED_PADDING = Insets2(0, 0, 0, dpToPx(474))
    }
}
