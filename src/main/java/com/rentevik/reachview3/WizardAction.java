package com.rentevik.reachview3;

/**
 * The project wizard's actions under the name its CRS handler uses; the actions themselves are
 * declared in SurveyTypeAction and all extend this class.
 */
public abstract class WizardAction extends SurveyTypeAction {
}
