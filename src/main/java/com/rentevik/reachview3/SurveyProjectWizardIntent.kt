package com.rentevik.reachview3

/**
 * What the project wizard screen sends its view model. The Kotlin screen knows these under the
 * name ImportState (an import alias), and each is one of the first commit's ImportState: Idle
 * starts the wizard, Cancelled leaves it, Parsed opens the CRS list for a system (its ImportResult
 * is the CrsTarget), Failed saves the form.
 */
sealed class SurveyProjectWizardIntent : ImportState() {
    object Idle : SurveyProjectWizardIntent()

    object Cancelled : SurveyProjectWizardIntent()

    data class Parsed(val target: CrsTarget) : SurveyProjectWizardIntent()

    data class Failed(val projectName: String, val description: String, val author: String) : SurveyProjectWizardIntent()

    object TransformationDialogShown : SurveyProjectWizardIntent()
}

/** A screen shown in one of the app's navigation containers. */
interface NavigationScreen

fun String.nullIfEmpty(): String? = ifEmpty { null }
