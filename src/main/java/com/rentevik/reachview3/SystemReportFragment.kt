/*
 * Shows a system report from DeviceSettingsReducer, with a loading indicator, a copy button and a
 * back arrow. On resume it subscribes to the reducer's states and sends an action stream that
 * starts with Busy and then carries any Idle events that back presses push into its channel. On
 * pause both are cleared, so each resume sets them up afresh.
 */
package com.rentevik.reachview3

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.viewModel

class SystemReportFragment
    : BaseFragment(R.layout.fragment_settings_simple_system_report),
    BackPressHandler, BackPressHandler2 {

    private val viewBinding by FragmentViewBindingDelegate(this, FragmentSettingsSimpleSystemReportBinding::bind)
    // Resolved lazily on first use and cast to DeviceSettingsReducer.
    private val viewModel by lazy { a93.J(this, null, null, null, fc3.a(DeviceSettingsReducer::class.java), null) as DeviceSettingsReducer }

    var snackbar: Snackbar? = null

    private val disposables = CompositeDisposable()

    private val events = EventChannel<ScreenState.Idle>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copies the text currently shown, so a copy made while loading gets whatever content the
        // last state held.
        viewBinding.actionCopy.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("report template", viewBinding.report.text)
            clipboard.setPrimaryClip(clip)

            Toast.makeText(context, R.string.common_label_copied, Toast.LENGTH_SHORT).show()
        }

        viewBinding.backArrow.setOnClickListener { handleBackPress() }
    }

    override fun onResume() {
        super.onResume()
        CollectionUtils.attach(this)

        disposables.add(
            viewModel.states
                .observeOn(Schedulers.mainThread())
                .subscribe { value -> val state = value as SystemReportState
                    // Each state both toggles the spinner and replaces the report text.
                    viewBinding.loadingProcess.root.visibility = if (state.isLoading) View.VISIBLE else View.GONE
                    viewBinding.report.text = state.content
                }
        )

        // Loading starts right away; a back press closes the screen
        viewModel.sendAction(
            ActionResult.merge(listOf(ActionResult.just(ScreenState.Busy.INSTANCE), events))
        )
    }

    // Clears this screen's state subscription and the reducer's disposables before detaching, so
    // the next onResume starts with no earlier subscriptions left.
    override fun onPause() {
        super.onPause()
        disposables.clear()
        viewModel.disposables.clear()
        CollectionUtils.detach(this)
    }

    // Always reports the press as handled; the Idle event reaches the reducer only through the
    // stream sent in onResume.
    override fun handleBackPress(): Boolean {
        events.send(ScreenState.Idle.INSTANCE)

        return true
    }

    companion object
}
