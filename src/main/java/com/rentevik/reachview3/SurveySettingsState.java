package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.AntennaSettings;

/**
 * The map screen's state (ProjectViewModel): the open project's id, the stored antenna settings,
 * whether the project has points (visible), whether its coordinate system unit is resolved
 * (enabled) and whether the rover symbol is shown (active).
 */
public final class SurveySettingsState implements State {
    public final String projectId;
    public final AntennaSettings antennaSettings;
    public final boolean visible;
    public final boolean enabled;
    public final boolean active;

    public SurveySettingsState(String projectId, AntennaSettings antennaSettings, boolean visible, boolean enabled, boolean active) {
        this.projectId = projectId;
        this.antennaSettings = antennaSettings;
        this.visible = visible;
        this.enabled = enabled;
        this.active = active;
    }

    /** The state after one settings action; actions that carry nothing for the map keep it. */
    public SurveySettingsState with(SettingsAction action) {
        if (action instanceof SettingsAction.SetTextAction) {
            return new SurveySettingsState(((SettingsAction.SetTextAction) action).text, antennaSettings, visible, enabled, active);
        } else if (action instanceof SettingsAction.SetAntennaSettingsAction) {
            return new SurveySettingsState(projectId, ((SettingsAction.SetAntennaSettingsAction) action).settings, visible, enabled, active);
        } else if (action instanceof SettingsAction.SetVisibleAction) {
            return new SurveySettingsState(projectId, antennaSettings, ((SettingsAction.SetVisibleAction) action).visible, enabled, active);
        } else if (action instanceof SettingsAction.SetEnabledAction) {
            return new SurveySettingsState(projectId, antennaSettings, visible, ((SettingsAction.SetEnabledAction) action).enabled, active);
        } else if (action instanceof SettingsAction.SetActiveAction) {
            return new SurveySettingsState(projectId, antennaSettings, visible, enabled, ((SettingsAction.SetActiveAction) action).active);
        }
        return this;
    }
}
