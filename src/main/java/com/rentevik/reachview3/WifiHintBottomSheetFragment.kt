/*
 * Shows a Wi-Fi hint as a bottom sheet whose button opens the system Wi-Fi settings screen.
 * onCreateView inflates the layout, and onViewCreated then expands the sheet and wires the button
 * through the viewBinding delegate.
 */
package com.rentevik.reachview3

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rentevik.reachview3.FragmentWifiHintBottomSheetBinding
import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class WifiHintBottomSheetFragment : BottomSheetDialogFragment() {

    private val viewBinding by FragmentViewBindingDelegate(this, FragmentWifiHintBottomSheetBinding::bind)

    /**
     * Passing false for attachToRoot leaves attaching the view to the fragment framework.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_wifi_hint_bottom_sheet, container, false)
        return view
    }

    override fun getTheme() = R.style.CustomBottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (dialog as BottomSheetDialog).behavior.apply {
            // Because the sheet opens expanded and skips the collapsed state, dragging it down
            // goes past any peek height instead of stopping there.
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isDraggable = true
        }

        viewBinding.gotoWifiSettings.setOnClickListener {
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
    }

    companion object
}
