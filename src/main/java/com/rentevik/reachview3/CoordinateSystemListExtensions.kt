package com.rentevik.reachview3

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

/*
 * The names the coordinate system list screen calls on its views, its adapters and its values.
 */

/**
 * A screen that brings its own top bar (back arrow and search field): the app's toolbar is hidden
 * while the screen is resumed and shown again when it pauses.
 */
interface LoadRouter {
    fun onScreenResumed() {
        supportActionBar()?.hide()
    }

    fun onScreenPaused() {
        supportActionBar()?.show()
    }

    private fun supportActionBar() = ((this as Fragment).activity as? AppCompatActivity)?.supportActionBar
}

/** Runs on the main thread: at once when called there, else posted; not at all when detached. */
fun Fragment.runOnMainThread(action: () -> Unit) {
    activity?.runOnUiThread(action)
}

/** Runs only while the fragment is added to its activity. */
fun Fragment.runIfAdded(action: () -> Unit) {
    if (isAdded) action()
}

fun View.hideKeyboard() = ViewUtils.hideKeyboard(this)

fun View.show() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)

@Suppress("UNCHECKED_CAST")
fun <T : Any> T?.toOptional(): Optional2<T> = if (this == null) NoneOption.NONE as Optional2<T> else Some(this)

/** The ellipsoidal height row's filter text (the adapter's delegated property). */
@Suppress("UNCHECKED_CAST")
var CoordinateSystemAdapter.filterQuery: String
    get() = (filterQueryProperty as ReadWriteProperty<Any?, String>).getValue(this, CoordinateSystemAdapter.PROPERTIES[0])
    set(value) = (filterQueryProperty as ReadWriteProperty<Any?, String>).setValue(this, CoordinateSystemAdapter.PROPERTIES[0], value)

/** Shows these systems: the list goes to the adapter's delegated "list" property. */
@Suppress("UNCHECKED_CAST")
fun DeviceListAdapter.submitList(list: List<CoordinateSystem>) =
    (listObserver as ReadWriteProperty<Any?, Any?>).setValue(this, DeviceListAdapter.`$$delegatedProperties`[0], list)

/** A Kotlin function as the adapters' one-argument callback type. */
fun <T> transform(action: (T) -> Unit): Transform<T, VoidResult> = object : Transform<T, VoidResult> {
    override fun invoke(p1: T): VoidResult {
        action(p1)
        return VoidResult.INSTANCE
    }
}

/** A Kotlin function as the adapters' two-argument callback type. */
fun <A, B> biTransform(action: (A, B) -> Unit): BiTransform<A, B, VoidResult> = object : BiTransform<A, B, VoidResult> {
    override fun invoke(p1: A, p2: B): VoidResult {
        action(p1, p2)
        return VoidResult.INSTANCE
    }
}

/**
 * The grid download sheet as the CRS list opens it (the screen names it ConfirmDialogFragment):
 * the system's authority pair (from, to), or the vertical one (convertedFrom, convertedTo).
 */
object GridDownloadDialogs {
    fun newInstance(
        type: ActionType,
        from: String? = null,
        to: String? = null,
        convertedFrom: String? = null,
        convertedTo: String? = null,
        autoClose: Boolean = false
    ): GridDownloadBottomSheet =
        GridDownloadBottomSheet.Companion.newInstance(type, from, to, convertedFrom, convertedTo, null, null, autoClose)
}
