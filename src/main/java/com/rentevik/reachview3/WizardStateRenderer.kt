package com.rentevik.reachview3

import android.widget.TextView

/**
 * Draws the project wizard's state: the project count behind the default name, the chosen
 * coordinate system's name, and the grid download sheet when the chosen systems need files that
 * are not stored yet.
 */
class WizardStateRenderer(private val fragment: ProjectWizardFragment) : Consumer1<SurveyProjectWizardState, Unit> {

    override fun apply(state: SurveyProjectWizardState) {
        fragment.projectCounter = state.projectsCount
        // The coordinate system row names the chosen system, as SurveyWizardRenderer does
        fragment.view?.findViewById<TextView>(R.id.targetCrsName)?.text = state.targetCRS?.displayName
        val manager = fragment.parentFragmentManager
        val tag = GridDownloadBottomSheet::class.java.simpleName
        if (state.isGridDownloaderShouldBeShown && manager.findFragmentByTag(tag) == null && !manager.isStateSaved) {
            val target = state.targetCRS?.authority
            val vertical = state.verticalCRS?.authority
            val source = state.sourceCRS?.authority
            GridDownloadBottomSheet.Companion.newInstance(
                state.crsType ?: ActionType.COMPOUNDABLE_CRS,
                target?.authName, target?.code, vertical?.authName, vertical?.code, source?.authName, source?.code, false,
            ).show(manager, tag)
        }
    }
}
