package com.rentevik.reachview3

import android.view.View

/**
 * Sets the given margins of the view in pixels (ViewUtils.setMargins$default); a margin left null
 * keeps its current value.
 */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    ViewUtils.`setMargins$default`(this, left, top, right, bottom, 0)
}
