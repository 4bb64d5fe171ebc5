/*
 * Picks rover and arrow icon image names from the surveying mode and solution status in a
 * SurveyRoverSymbolDisplayData. It writes the names into the presenter's two symbols and pushes
 * both to the symbol manager in one update.
 */
package com.rentevik.reachview3;

import java.util.Arrays;

public final class RoverIconUpdater extends FunctionRef implements Transform {

    @Override
    public Object apply(Object obj) {
        SurveyRoverSymbolDisplayData surveyRoverSymbolDisplayData = (SurveyRoverSymbolDisplayData) obj;
        RoverMapPresenter roverMapPresenter = (RoverMapPresenter) this.receiver;
        if (roverMapPresenter == null) {
            throw null;
        }
        // A solution status ordinal of 0 always gives the single image. Otherwise STAKEOUT mode
        // gives the stakeout image and any other mode gives the regular image; for example, a
        // non-stakeout mode with ordinal 2 gives the regular image.
        String str = surveyRoverSymbolDisplayData.surveyingMode == SurveyMode.STAKEOUT ? surveyRoverSymbolDisplayData.solutionStatus.ordinal() != 0 ? "image rover stakeout" : "image rover single" : surveyRoverSymbolDisplayData.solutionStatus.ordinal() != 0 ? "image rover regular" : "image rover single";
        // The arrow depends only on the mode ordinal: ordinal 1 gives the stakeout arrow and every
        // other ordinal gives the regular one.
        String str2 = surveyRoverSymbolDisplayData.surveyingMode.ordinal() != 1 ? "image rover arrow regular" : "image rover arrow stakeout";
        roverMapPresenter.roverIcon.properties.addProperty("icon-image", str);
        roverMapPresenter.roverArrowIcon.properties.addProperty("icon-image", str2);
        // Both symbols go into one update call, so the rover and its arrow change together.
        roverMapPresenter.symbolManager.update(Arrays.asList(new MapSymbol[]{roverMapPresenter.roverIcon, roverMapPresenter.roverArrowIcon}));
        return VoidResult.INSTANCE;
    }

    public RoverIconUpdater(RoverMapPresenter roverMapPresenter) {
        super(1, roverMapPresenter, RoverMapPresenter.class, "setAppropriateRoverIcons", "setAppropriateRoverIcons(Lcom/rentevik/reachview3/ui/survey/project/entities/SurveyRoverSymbolDisplayData;)V", 0);
    }
}
