/*
 * Draws a divider drawable beneath every child currently laid out in a RecyclerView, indented on
 * the left.
 */
package com.rentevik.reachview3

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class ItemDivider(context: Context) : RecyclerView.ItemDecoration() {

    private val divider = ContextCompat.getDrawable(context, R.drawable.shape_divider)

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        // 72dp left inset converted to pixels
        val left = (Resources.getSystem().displayMetrics.densityDpi / 160.0 * 72).roundToInt() + parent.paddingLeft

        // The left inset uses the system density: at 480 dpi it is 480 / 160 * 72 = 216 px plus
        // the left padding.
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount

        for (i in 0 until childCount) {

            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // Each divider starts just below the child's bottom margin and is as tall as the
            // drawable, so the last visible item gets one too.
            val top = child.bottom + params.bottomMargin

            val bottom = top + divider!!.intrinsicHeight

            divider.setBounds(left, top, right, bottom)

            divider.draw(canvas)
        }
    }
}
