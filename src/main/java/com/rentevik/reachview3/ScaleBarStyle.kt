/*
 * Holds mutable default styling for a map scale bar: colors, dimensions read from resources, a
 * duration and unit flags. Every initializer runs at construction and reads context, so creating
 * an instance resolves the lazy application context at once.
 */
package com.rentevik.reachview3

import android.content.Context
import com.rentevik.reachview3.CollectionUtils.lazyAppContext
import androidx.core.content.ContextCompat
import java.util.Locale

class ScaleBarStyle {
    /**
     * Resolved on first access, which the property initializers below trigger during construction.
     */
    val contextLazy: Lazy<Context> = lazyAppContext()

    val context: Context
        get() = contextLazy.value

    var scaleBarDurationSeconds: Long = 15
    var textColor = ContextCompat.getColor(context, android.R.color.black)
    var textHaloColor = ContextCompat.getColor(context, android.R.color.black)
    var backgroundColor = ContextCompat.getColor(context, android.R.color.white)
    /**
     * getDimension returns pixel values as Float, already scaled for the device density.
     */
    var marginTop = context.resources.getDimension(R.dimen.mapbox_scale_bar_margin_top)
    var marginLeft = context.resources.getDimension(R.dimen.mapbox_scale_bar_margin_left)
    var textMargin = context.resources.getDimension(R.dimen.mapbox_scale_bar_text_margin)
    var borderWidth = context.resources.getDimension(R.dimen.mapbox_scale_bar_border_width)
    var textBorderWidth = context.resources.getDimension(R.dimen.mapbox_scale_bar_text_border_width)
    var textSize = context.resources.getDimension(R.dimen.mapbox_scale_bar_text_size)
    @JvmField
    var imperialUnits = Locale.getDefault().country.uppercase(Locale.getDefault()) !in listOf("US", "LR", "MM") // United States, Liberia and Myanmar don't use Metric units
    var metricUnits = true
}
