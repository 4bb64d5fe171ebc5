/*
 * Watches survey actions and, when the selected project's lowercased name equals a fixed tester
 * name, turns off the SHOW_DEMO_DEVICE preference. The state is left untouched and no follow-up
 * action is produced.
 */
package com.rentevik.reachview3

import android.content.SharedPreferences
import androidx.core.content.edit
import com.rentevik.reachview3.entities.survey.SurveyProject

class DemoDeviceReducer(private val preferences: SharedPreferences) : Reducer<SurveyAction, SurveyState> {

    override fun reduce(
        previousState: SurveyState,
        actualState: SurveyState,
        action: SurveyAction
    ): ActionResult<out SurveyAction>? {
        when (action) {
            is SurveyAction.SelectProject -> {
                // A failed or empty lookup yields null, so no preference is written.
                val project = Repositories.SurveyRepository.findProject(action.projectId).getOrNull() as SurveyProject?

                if (project != null) {
                    val isDemoDevice = project.name.toLowerCase() == "rentevik super tester"

                    if (isDemoDevice) {
                        preferences.edit {
                            putBoolean("SHOW_DEMO_DEVICE", false)
                        }
                    }
                }
            }
        }

        return null
    }
}
